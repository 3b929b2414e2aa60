package com.mivorio.dev295336.app645696;

/**
 * Plain stand-in for the app's ad manager: ads are not served here, so each hook does nothing.
 */
public final class AdManager {

    public static void onApplicationCreate() {
    }

    public static void onContentAdLayout() {
    }

    public static void onDashboardCreate() {
    }
}
