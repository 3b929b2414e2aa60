/*
 * Checks that a ScrollingTextView is focused as soon as it is made and that losing view or window
 * focus does not take it away.
 */
package com.mivorio.dev295336.app645696;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScrollingTextViewTest {

    @Test
    public void keepsFocusWhenFocusOrWindowFocusIsLost() {
        ScrollingTextView view = new ScrollingTextView(Robolectric.buildActivity(Activity.class).get(), null);
        assertTrue(view.isFocused());
        // A view that loses focus drops its pressed state; this one never sees the loss.
        view.setPressed(true);
        // Both losses are delivered directly, as the framework would.
        view.onFocusChanged(false, View.FOCUS_DOWN, null);
        view.onWindowFocusChanged(false);
        assertTrue(view.isPressed());
    }
}
