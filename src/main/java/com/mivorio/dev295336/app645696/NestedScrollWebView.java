/*
 * A WebView that passes vertical drags to a nested-scrolling parent through
 * NestedScrollingChildHelper, to which every NestedScrollingChild method delegates. onTouchEvent
 * starts a nested scroll on ACTION_DOWN, offers each move to the parent both before and after the
 * WebView's own share, and stops on up, cancel or a second pointer. The parent may move this view
 * in the window while scrolling, so the event given to WebView is shifted by the accumulated
 * offset. This keeps web content seeing steady coordinates.
 */
package com.mivorio.dev295336.app645696;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * A {@link WebView} that takes part in nested scrolling with its parent.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    public static final String TAG = NestedScrollWebView.class.getSimpleName();
    /**
     * scrollOffset receives how far the parent moved this view in the window during a dispatch.
     * scrollConsumed receives how much of the delta the parent took. Index 1 holds the vertical
     * part of each.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    private NestedScrollingChildHelper childHelper;
    /**
     * Y of the previous touch point, corrected for view movement, so the next delta counts only
     * finger motion.
     */
    private int lastMotionY;
    /**
     * Total window shift since the last ACTION_DOWN. It is reset on each down and added to every
     * forwarded event.
     */
    private int nestedOffsetY;

    public NestedScrollWebView(Context context) {
        super(context);
        initChildHelper();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChildHelper();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildHelper();
    }

    private void initChildHelper() {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        boolean rv = false;
        // Only this copy is shifted and handed to WebView. The original ev keeps the raw
        // coordinates used for delta tracking.
        MotionEvent trackedEvent = MotionEvent.obtain(ev);

        int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }

        int y = (int) ev.getY();
        trackedEvent.offsetLocation(0, nestedOffsetY);

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // Positive when the finger moves up. For example, last 500 and now 480 give 20; if
                // the parent takes 5 in pre-scroll, 15 remains.
                int deltaY = lastMotionY - y;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                int oldY = getScrollY();
                // Removing the window shift keeps the next delta from counting the view's own
                // movement as finger motion.
                lastMotionY = y - scrollOffset[1];

                // Only the top edge is clamped. For example, scrollY 10 and delta -30 give
                // newScrollY 0, dyConsumed -10 and dyUnconsumed -20, which is offered to the
                // parent. A positive delta leaves nothing unconsumed.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;

                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastMotionY -= scrollOffset[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }

                rv = super.onTouchEvent(trackedEvent);
                trackedEvent.recycle();
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                lastMotionY = y;
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                // The down event goes to WebView unshifted, since nestedOffsetY was just reset to
                // zero.
                rv = super.onTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A second pointer also ends the nested scroll, so multi-touch gestures stay with
                // WebView alone.
                stopNestedScroll();
                rv = super.onTouchEvent(trackedEvent);
                break;
            }
        }
        return rv;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
