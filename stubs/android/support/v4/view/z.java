package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the support library's obfuscated ViewCompat.
 */
public final class z {

    /**
     * Invalidates the view on the next animation frame.
     */
    public static void c(View view) {
        view.postInvalidateOnAnimation();
    }
}
