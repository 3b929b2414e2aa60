/*
 * LinearLayout version of the inset scrim. After the children are drawn, draw paints scrimDrawable
 * in four strips taken from the insets last given to fitSystemWindows. That method keeps its own
 * copy of the insets, enables drawing only if a drawable was supplied, and schedules a redraw. The
 * drawable holds this view as callback only between attach and detach.
 */
package com.mivorio.dev295336.app645696;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout that draws something in the insets passed to {@link #fitSystemWindows(Rect)}, i.e. the area above UI chrome
 * (status and navigation bars, overlay action bars).
 */
public class ScrimInsetsLinearLayout extends LinearLayout {
    private Drawable scrimDrawable;
    private Rect insets;
    /**
     * One Rect is reused for all four strips, avoiding allocation during draw.
     */
    private Rect scrimBounds = new Rect();
    private InsetsCallback insetsCallback;

    public ScrimInsetsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public ScrimInsetsLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Reads the ScrimInsetsFrameLayout styleable, so the same insetForeground attribute
        // configures this layout too.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsFrameLayout, defStyle, 0);

        if (a == null) {
            return;
        }

        scrimDrawable = a.getDrawable(R.styleable.ScrimInsetsFrameLayout_insetForeground);
        a.recycle();

        // Drawing stays off until insets arrive and fitSystemWindows turns it on.
        setWillNotDraw(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();
        if (insets != null && scrimDrawable != null) {
            // Example: at 720x1280 with top 48 and bottom 96, top fills y 0–48 and bottom fills
            // 1184–1280. Left and right fill only 48–1184, so corners are not painted twice.
            int sc = canvas.save();
            // Cancels the scroll offset so the strips stay on the visible edges whatever the
            // scroll position.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            scrimBounds.set(0, 0, width, insets.top);
            scrimDrawable.setBounds(scrimBounds);
            scrimDrawable.draw(canvas);

            // Bottom
            scrimBounds.set(0, height - insets.bottom, width, height);
            scrimDrawable.setBounds(scrimBounds);
            scrimDrawable.draw(canvas);

            // Left
            scrimBounds.set(0, insets.top, insets.left, height - insets.bottom);
            scrimDrawable.setBounds(scrimBounds);
            scrimDrawable.draw(canvas);

            // Right
            scrimBounds.set(width - insets.right, insets.top, width, height - insets.bottom);
            scrimDrawable.setBounds(scrimBounds);
            scrimDrawable.draw(canvas);

            // Undoes the translation by restoring the canvas saved above.
            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        this.insets = new Rect(insets);
        setWillNotDraw(scrimDrawable == null);
        android.support.v4.view.ViewCompat.postInvalidateOnAnimation(this);
        // Returning true consumes the insets, so no child receives them.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrimDrawable != null) {
            // Lets the drawable invalidate this view when it changes. The callback is removed on
            // detach.
            scrimDrawable.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrimDrawable != null) {
            scrimDrawable.setCallback(null);
        }
    }

    public void setOnInsetsCallback(InsetsCallback insetsCallback) {
        this.insetsCallback = insetsCallback;
    }

    static public interface InsetsCallback {
    }
}
