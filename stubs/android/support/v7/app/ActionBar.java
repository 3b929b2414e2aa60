package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar, handing on to the framework's action bar.
 * Only the member the app calls, under its obfuscated name.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /**
     * Shows the bar when true, hides it when false.
     */
    public void b(boolean show) {
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
