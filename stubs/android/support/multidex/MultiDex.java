package android.support.multidex;

import android.content.Context;

/**
 * Stand-in for the support library's MultiDex. ART loads every dex file of the app itself, so
 * there is nothing to install.
 */
public final class MultiDex {

    public static void install(Context context) {
    }
}
