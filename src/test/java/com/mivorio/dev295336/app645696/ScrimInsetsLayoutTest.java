/*
 * Draws each ScrimInsets layout into a 100x100 bitmap after feeding it window insets. It checks
 * that the insetForeground colour fills exactly the inset bands around the edges and leaves the
 * inside clear. Without the attribute nothing is drawn. The linear and relative variants read the
 * same attribute.
 */
package com.mivorio.dev295336.app645696;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrimInsetsLayoutTest {
    private static final int RED = 0xffff0000;
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    private AttributeSet scrim() {
        // The colour matches the RED constant.
        return Robolectric.buildAttributeSet().addAttribute(R.attr.insetForeground, "#ffff0000").build();
    }

    /** Lays the view out at 100x100 and draws it into a bitmap. */
    private static Bitmap drawn(View view) {
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawableFillsTheFourInsetBands() {
        ScrimInsetsFrameLayout layout = new ScrimInsetsFrameLayout(activity, scrim());
        // Insets are 10 left, 20 top, 5 right and 15 bottom, so the bands are rows 0 to 19, rows
        // 85 to 99, columns 0 to 9 and columns 95 to 99.
        layout.fitSystemWindows(new Rect(10, 20, 5, 15));
        // With insets set, the layout must draw, or its draw step would be skipped.
        assertEquals(false, layout.willNotDraw());
        Bitmap bitmap = drawn(layout);
        // Each probe sits on a band's inner edge: row 19, row 85, column 9, column 95. The point
        // (10,20) is the first pixel inside and stays clear.
        assertEquals(RED, bitmap.getPixel(50, 19));
        assertEquals(RED, bitmap.getPixel(50, 85));
        assertEquals(RED, bitmap.getPixel(9, 50));
        assertEquals(RED, bitmap.getPixel(95, 50));
        assertEquals(0, bitmap.getPixel(50, 50));
        assertEquals(0, bitmap.getPixel(10, 20));

        ScrimInsetsFrameLayout plain = new ScrimInsetsFrameLayout(activity, Robolectric.buildAttributeSet().build());
        plain.fitSystemWindows(new Rect(10, 20, 5, 15));
        // Without insetForeground, even the top band stays transparent.
        assertEquals(0, drawn(plain).getPixel(50, 5));
    }

    @Test
    public void linearAndRelativeLayoutsReadTheSameAttribute() {
        ScrimInsetsLinearLayout linear = new ScrimInsetsLinearLayout(activity, scrim());
        // Only the 20-pixel top inset is set, so row 5 falls within the band.
        linear.fitSystemWindows(new Rect(0, 20, 0, 0));
        assertEquals(RED, drawn(linear).getPixel(50, 5));
        ScrimInsetsRelativeLayout relative = new ScrimInsetsRelativeLayout(activity, scrim());
        relative.fitSystemWindows(new Rect(0, 20, 0, 0));
        assertEquals(RED, drawn(relative).getPixel(50, 5));
    }
}
