/*
 * A LinearLayout that, on its first draw, copies the largest bitmap width and height the hardware
 * canvas accepts into the static fields of MaxTextureSize, then turns its own drawing off. Both
 * constructors switch drawing on because a layout with no background would otherwise skip onDraw.
 */
package com.mivorio.dev295336.app645696;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxTextureSizeLinearLayout extends LinearLayout
{
        public MaxTextureSizeLinearLayout(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            setWillNotDraw(false);
        }

        public MaxTextureSizeLinearLayout(Context context, AttributeSet attrs, int defStyle)
        {
            super(context, attrs, defStyle);
            setWillNotDraw(false);
        }

        @Override
        public void onDraw(Canvas canvas)
        {
            super.onDraw(canvas);

            // Below ICE_CREAM_SANDWICH, or on a software canvas, the stored values stay as they
            // were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && canvas.isHardwareAccelerated()) {
                MaxTextureSize.maxWidth = canvas.getMaximumBitmapWidth();
                MaxTextureSize.maxHeight = canvas.getMaximumBitmapHeight();
            }

            // Don't need to draw anything else
            setWillNotDraw(true);
        }
    }
