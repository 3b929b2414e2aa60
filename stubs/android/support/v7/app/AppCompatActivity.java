package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity: a framework Activity whose support
 * action bar wraps the framework's action bar.
 */
public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Each call gives a new wrapper, unlike AppCompat, which returns the same bar every time.
        return bar == null ? null : new ActionBar(bar);
    }
}
