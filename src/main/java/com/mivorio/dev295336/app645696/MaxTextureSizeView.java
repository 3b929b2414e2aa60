/*
 * A one-shot probe view. Its first draw copies the hardware canvas's maximum bitmap width and
 * height into MaxTextureSize's static fields, then removes the view from its parent. The view must
 * sit inside a ViewGroup, since onDraw casts its parent to one.
 */
package com.mivorio.dev295336.app645696;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MaxTextureSizeView extends View
{
        public MaxTextureSizeView(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            setWillNotDraw(false);
        }

        public MaxTextureSizeView(Context context, AttributeSet attrs, int defStyle)
        {
            super(context, attrs, defStyle);
            setWillNotDraw(false);
        }

        @Override
        public void onDraw(Canvas canvas)
        {
            super.onDraw(canvas);

            // When this check fails, the view still removes itself without recording anything, so
            // the fields keep earlier values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && canvas.isHardwareAccelerated()) {
                MaxTextureSize.maxWidth = canvas.getMaximumBitmapWidth();
                MaxTextureSize.maxHeight = canvas.getMaximumBitmapHeight();
            }

            // Remove us from our parent below.  We don't want to keep this around.
            ((ViewGroup)getParent()).removeView(this);

            // Don't need to draw anything else
            setWillNotDraw(true);
        }
    }
