/*
 * Launcher dashboard: it lays out activity_main, has a content ad and keeps the action bar
 * visible, as DashboardActivityTest expects.
 */
package com.mivorio.dev295336.app645696;

import android.os.Bundle;

/**
 * The launcher: the dashboard with its content ad layout.
 */
public class MainActivity extends DashboardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so its views already exist during that
        // call.
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean hasContentAd() {
        return true;
    }

    @Override
    protected boolean hidesActionBar() {
        return false;
    }
}
