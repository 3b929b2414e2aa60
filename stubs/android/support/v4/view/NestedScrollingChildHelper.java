package android.support.v4.view;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for the support library's NestedScrollingChildHelper. It finds the ancestor that
 * accepts a nested scroll and hands each step to that ancestor through the framework's ViewParent
 * calls.
 */
public class NestedScrollingChildHelper {
    /**
     * Whether nested scrolling is enabled; a parent is only held while it is.
     */
    private boolean nestedScrollingEnabled;
    private final View view;
    private ViewParent parent;
    private final int[] start = new int[2];

    public NestedScrollingChildHelper(View view) {
        this.view = view;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        if (nestedScrollingEnabled) {
            stopNestedScroll();
        }
        nestedScrollingEnabled = enabled;
    }

    public boolean isNestedScrollingEnabled() {
        return nestedScrollingEnabled;
    }

    /**
     * Whether a parent has accepted the current nested scroll.
     */
    public boolean hasNestedScrollingParent() {
        return parent != null;
    }

    public boolean startNestedScroll(int axes) {
        if (hasNestedScrollingParent() || !nestedScrollingEnabled) {
            return hasNestedScrollingParent();
        }
        View child = view;
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p.onStartNestedScroll(child, view, axes)) {
                parent = p;
                p.onNestedScrollAccepted(child, view, axes);
                return true;
            }
            if (p instanceof View) {
                child = (View) p;
            }
        }
        return false;
    }

    /**
     * Stops the current nested scroll.
     */
    public void stopNestedScroll() {
        if (parent != null) {
            parent.onStopNestedScroll(view);
            parent = null;
        }
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int[] offsetInWindow) {
        if (!hasNestedScrollingParent() || (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0)) {
            clear(offsetInWindow);
            return false;
        }
        view.getLocationInWindow(start);
        parent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        moved(offsetInWindow);
        return true;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        if (!hasNestedScrollingParent() || (dx == 0 && dy == 0)) {
            clear(offsetInWindow);
            return false;
        }
        clear(consumed);
        view.getLocationInWindow(start);
        parent.onNestedPreScroll(view, dx, dy, consumed);
        moved(offsetInWindow);
        // A null consumed array throws here, unlike the support library, which swaps in a scratch
        // array.
        return consumed[0] != 0 || consumed[1] != 0;
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return hasNestedScrollingParent() && parent.onNestedFling(view, velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return hasNestedScrollingParent() && parent.onNestedPreFling(view, velocityX, velocityY);
    }

    private static void clear(int[] pair) {
        if (pair != null) {
            pair[0] = 0;
            pair[1] = 0;
        }
    }

    /**
     * How far the view moved in its window while the parent handled the step.
     */
    private void moved(int[] offsetInWindow) {
        if (offsetInWindow != null) {
            view.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] -= start[0];
            offsetInWindow[1] -= start[1];
        }
    }
}
