/*
 * Drags a NestedScrollWebView with synthetic touch events under a parent that records each
 * nested-scroll call it gets. The tests check the order of those calls and the dy values passed.
 * They also check that a move after the parent shifted the view leaves the caller's event as it
 * was, and that disabled nested scrolling reaches no parent.
 */
package com.mivorio.dev295336.app645696;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NestedScrollWebViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A parent that takes vertical nested scrolls and notes each step it is offered. */
    static class RecordingParent extends FrameLayout {
        final List<String> calls = new ArrayList<>();

        RecordingParent(Context context) {
            super(context);
        }

        @Override
        public boolean onStartNestedScroll(View child, View target, int axes) {
            calls.add("start");
            // Only vertical scrolls are taken, so a horizontal start would record "start" and then
            // nothing more.
            return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
        }

        @Override
        public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
            calls.add("preScroll dy=" + dy);
        }

        @Override
        public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            calls.add("scroll consumed=" + dyConsumed + " unconsumed=" + dyUnconsumed);
        }

        @Override
        public void onStopNestedScroll(View target) {
            calls.add("stop");
        }
    }

    /**
     * Down at y 100, move to 130, then up: a 30-pixel drag downward.
     */
    private List<String> dragDown(boolean nestedScrolling) {
        RecordingParent parent = new RecordingParent(activity);
        NestedScrollWebView webView = new NestedScrollWebView(activity);
        webView.setNestedScrollingEnabled(nestedScrolling);
        parent.addView(webView);
        // Attaching to the window gives meaningful window locations for the offset.
        activity.setContentView(parent);
        long now = SystemClock.uptimeMillis();
        webView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        webView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 130, 0));
        webView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 130, 0));
        return parent.calls;
    }

    @Test
    public void dragAtTheTopOffersTheMoveToTheParentAroundTheScroll() {
        // dy is 100 minus 130, so -30. The parent consumes none of it, the view at its top scrolls
        // 0, so all -30 is left unconsumed. The up event stops the scroll.
        assertEquals(Arrays.asList("start", "preScroll dy=-30", "scroll consumed=0 unconsumed=-30", "stop"),
                dragDown(true));
    }

    @Test
    public void movesAfterTheParentShiftedTheViewLeaveTheCallersEventAsItWas() {
        RecordingParent parent = new RecordingParent(activity) {
            @Override
            public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
                // The parent consumes the whole step and moves the view by that amount, changing
                // its place in the window.
                consumed[1] = dy;
                target.offsetTopAndBottom(-dy);
            }
        };
        NestedScrollWebView webView = new NestedScrollWebView(activity);
        parent.addView(webView);
        activity.setContentView(parent);
        long now = SystemClock.uptimeMillis();
        webView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        // dy is 30 here, so the view is moved up by 30 before the next move.
        webView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 70, 0));
        MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 40, 0);
        webView.onTouchEvent(move);
        // The event must still read y 40 afterwards, so no shift for the view's new place is left
        // on the caller's object.
        assertEquals(40f, move.getY(), 0f);
    }

    @Test
    public void disabledNestedScrollingOffersNothing() {
        // While disabled, the helper never searches for a parent, so not even "start" is recorded.
        assertEquals(Arrays.asList(), dragDown(false));
    }
}
