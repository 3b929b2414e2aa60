/*
 * Checks that MaxTextureSizeView and MaxTextureSizeLinearLayout copy a hardware canvas's bitmap
 * limits into MaxTextureSize's static fields when drawn. A software canvas must leave the fields
 * as they were. The plain view removes itself from its parent after drawing, while the linear
 * layout stays attached.
 */
package com.mivorio.dev295336.app645696;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class MaxTextureSizeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final FrameLayout parent = new FrameLayout(activity);

    /** A hardware canvas as the GPU gives it, with its texture limits. */
    private static final Canvas HARDWARE = new Canvas() {
        // Pretending to be hardware accelerated makes the views read the limits below.
        @Override
        public boolean isHardwareAccelerated() {
            return true;
        }

        @Override
        public int getMaximumBitmapWidth() {
            // The width and height differ, so a swap would fail the assert.
            return 4096;
        }

        @Override
        public int getMaximumBitmapHeight() {
            return 2048;
        }
    };

    @Before
    public void reset() {
        // The fields are static and outlive each test, so they are reset. No real canvas reports 1
        // and 2, so any write shows.
        MaxTextureSize.maxWidth = 1;
        MaxTextureSize.maxHeight = 2;
    }

    private static void assertMaxSize(int width, int height) {
        assertEquals(width, MaxTextureSize.maxWidth);
        assertEquals(height, MaxTextureSize.maxHeight);
    }

    private View drawnInParent(View view, Canvas canvas) {
        parent.addView(view);
        // Laying out at 10x10 gives the view a size before it is drawn.
        view.layout(0, 0, 10, 10);
        view.draw(canvas);
        return view;
    }

    @Test
    public void viewStoresHardwareLimitsAndLeavesItsParent() {
        View view = drawnInParent(new MaxTextureSizeView(activity, null), HARDWARE);
        assertMaxSize(4096, 2048);
        // The plain view detaches itself once it has its values.
        assertNull(view.getParent());
    }

    @Test
    public void softwareCanvasKeepsTheValues() {
        // A bitmap-backed canvas is not hardware accelerated, so 1 and 2 stay.
        drawnInParent(new MaxTextureSizeView(activity, null), new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertMaxSize(1, 2);
    }

    @Test
    public void linearLayoutStoresHardwareLimitsAndStays() {
        View layout = drawnInParent(new MaxTextureSizeLinearLayout(activity, null), HARDWARE);
        assertMaxSize(4096, 2048);
        // The layout stays in its parent.
        assertSame(parent, layout.getParent());
    }
}
