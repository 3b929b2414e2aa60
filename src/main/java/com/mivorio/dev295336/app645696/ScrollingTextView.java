/*
 * A TextView that always reports itself focused and ignores focus losses, so behaviour that
 * depends on focus, such as marquee scrolling, keeps running.
 */
package com.mivorio.dev295336.app645696;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollingTextView extends TextView
{
    public ScrollingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ScrollingTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused()
    {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        // Only focus gains reach TextView. A loss is dropped, so its focused handling is never
        // undone.
        if (focused)
        {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused)
    {
        // Window focus losses are dropped in the same way.
        if (focused)
        {
            super.onWindowFocusChanged(focused);
        }
    }
}
