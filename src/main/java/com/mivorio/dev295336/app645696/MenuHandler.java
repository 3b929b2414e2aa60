/*
 * Answers dashboard menu clicks: Settings swaps the preferences fragment into the content area;
 * any other item is left to the caller.
 */
package com.mivorio.dev295336.app645696;

import android.app.Activity;
import android.view.MenuItem;

public final class MenuHandler {

    /**
     * Handles the items of dashboard_options_menu; returns false for any other item.
     */
    public static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            // The back stack entry lets Back undo the swap and show the dashboard again.
            activity.getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MivorioPreferencesFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return false;
    }
}
