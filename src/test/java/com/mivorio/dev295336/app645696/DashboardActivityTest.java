/*
 * Launches dashboard activities and checks three things: whether the action bar shows, the index
 * each one finds in its list of activity names, and what the options menu contains and does. Two
 * nested subclasses cover an activity that is missing from the list and one that hides the bar.
 * The last tests click Share and Settings and inspect the chooser intent and the preferences
 * fragment that result.
 */
package com.mivorio.dev295336.app645696;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import com.android.internal.view.menu.MenuItemImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Shows the bar and has no content ad; its name is not in activity_names, so it finds no
     * index.
     */
    public static class Unlisted extends DashboardActivity {
        @Override
        protected boolean hasContentAd() {
            return false;
        }

        @Override
        protected boolean hidesActionBar() {
            return false;
        }
    }

    /** Listed in its own names, but hides the bar, so it never looks itself up. */
    public static class Hidden extends Unlisted {
        @Override
        protected boolean hidesActionBar() {
            return true;
        }

        @Override
        protected String[] getActivityNames() {
            // The name is relative to the package and uses the $ form of a nested class.
            return new String[] {"DashboardActivityTest$Hidden"};
        }
    }

    /**
     * setup takes the activity through create, start and resume.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launcherShowsActionBarFindsItsIndexAndAdLayout() {
        MainActivity activity = launch();
        assertTrue(activity.getActionBar().isShowing());
        // The launcher is expected at position 0 in activity_names.
        assertEquals(0, activity.activityIndex);
        assertNotNull(activity.findViewById(R.id.contentAdLayout));
    }

    @Test
    public void unlistedDashboardKeepsNoIndexAndHiddenBarSkipsLookup() {
        assertEquals(-1, Robolectric.buildActivity(Unlisted.class).setup().get().activityIndex);
        Hidden hidden = Robolectric.buildActivity(Hidden.class).setup().get();
        assertFalse(hidden.getActionBar().isShowing());
        // It stays at -1 even though the name is listed, because hiding the bar skips the lookup.
        assertEquals(-1, hidden.activityIndex);
    }

    @Test
    public void optionsMenuHoldsSettingsThenShare() {
        Menu menu = shadowOf(launch()).getOptionsMenu();
        assertEquals(2, menu.size());
        assertEquals(R.id.settings, menu.getItem(0).getItemId());
        MenuItem share = menu.getItem(1);
        assertEquals(R.id.share, share.getItemId());
        assertEquals("Share", share.getTitle().toString());
        assertNotNull(share.getIcon());
        // Share must show as an action button in the bar rather than in the overflow.
        assertTrue(((MenuItemImpl) share).requiresActionButton());
    }

    @Test
    public void shareStartsChooserForPlainText() {
        MainActivity activity = launch();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent that ShareHelper built.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsShowsEmptyPreferenceScreenAndUnknownItemsGoToFramework() {
        MainActivity activity = launch();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.settings));
        // Fragment transactions run asynchronously after commit, so they are run now before the
        // fragment is looked up.
        activity.getFragmentManager().executePendingTransactions();
        MivorioPreferencesFragment fragment =
                (MivorioPreferencesFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment.isVisible());
        // The fragment adds no preferences, so it has no screen.
        assertNull(fragment.getPreferenceScreen());
        // The home item is not handled, so false is returned and the item is left to the
        // framework.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }
}
