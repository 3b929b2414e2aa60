package android.support.v4.view;

import android.view.MotionEvent;

/**
 * Stand-in for the support library's MotionEventCompat.
 */
public final class MotionEventCompat {

    /**
     * The action without its pointer index.
     */
    public static int getActionMasked(MotionEvent ev) {
        return ev.getActionMasked();
    }
}
