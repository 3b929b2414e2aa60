/*
 * Abstract base for dashboard screens. onCreate either hides the action bar or works out this
 * activity's position in getActivityNames, then runs the ad hooks. The options menu adds a share
 * action. Subclasses steer onCreate through hasContentAd and hidesActionBar, which are called
 * during super.onCreate, so their answers cannot depend on state the subclass sets later in its
 * own onCreate. Share taps start an intent built by ShareHelper. Other items go to MenuHandler
 * first and fall back to the framework.
 */
package com.mivorio.dev295336.app645696;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

public abstract class DashboardActivity extends MivorioActivity {
    /**
     * Position of this class in getActivityNames(). It stays -1 when the action bar is hidden or
     * when no entry matches.
     */
    int activityIndex = -1;
    private ImageView backgroundImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (hidesActionBar())
        {
            ActionBar ab = getSupportActionBar();
            if (ab != null)
            {
                ab.b(false);
            }
        }
        else
        {
            // Figure out our index...
            if (activityIndex == -1)
            {
                String activityName = getClass().getName();
                String pkgName = this.getPackageName() + ".";

                String[] activities = getActivityNames();
                int index = -1;
                for (int i = 0, N = activities.length; i < N; i++)
                {
                    // Builds the full class name from the package name plus each entry. For
                    // example, package com.example and entry Home give com.example.Home, which
                    // must equal this class's name exactly. An entry in a subpackage therefore has
                    // to include that path, such as sub.Home.
                    String name = pkgName + activities[i];
                    if (activityName.equals(name))
                    {
                        index = i;
                        break;
                    }
                }

                this.activityIndex = index;
            }
        }

        if (hasContentAd()) {
            findViewById(R.id.contentAdLayout);
            AdManager.onContentAdLayout();
        }

        // Runs on every dashboard creation, after the content-ad hook when the subclass asks for
        // one.
        AdManager.onDashboardCreate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        if (inflater != null) {
            inflater.inflate(R.menu.dashboard_options_menu, menu);
        }

        // Added in code after the menu resource is inflated, so it sits alongside the resource's
        // items and always shows in the bar.
        MenuItem shareItem = menu.add(0, R.id.share, 0, R.string.options_menu_share);
        if (shareItem != null) {
            shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            shareItem.setIcon(R.drawable.ic_share_black_24dp);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Drops the drawable references when a background image was set, so the view no longer
        // holds images after the activity ends.
        if (backgroundImage != null) {
            backgroundImage.setImageDrawable(null);
            backgroundImage.setBackgroundDrawable(null);
            backgroundImage = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;

        int id = item.getItemId();
        switch (id) {
            case R.id.share: {
                Intent sharingIntent = ShareHelper.createShareIntent(this);
                startActivity(sharingIntent);
                result = true;
                break;
            }
            default: {
                // Short-circuits: the framework handler runs only when MenuHandler returns false.
                result = MenuHandler.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
                break;
            }
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected abstract boolean hasContentAd();
    protected abstract boolean hidesActionBar();
}
