package com.mivorio.dev295336.app645696;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public abstract class MivorioActivity extends AppCompatActivity {

    /**
     * Names of the dashboard activities, relative to the package.
     */
    protected String[] getActivityNames() {
        // Entries are class names relative to the package, such as "DashboardActivityTest$Hidden".
        return getResources().getStringArray(R.array.activity_names);
    }
}
