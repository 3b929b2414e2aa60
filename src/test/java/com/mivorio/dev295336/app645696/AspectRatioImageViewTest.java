/*
 * Measures AspectRatioImageView under Robolectric with a 100x50 drawable and 16-pixel side
 * padding, checking the size each fit mode derives. One test trims the given space to a share of a
 * parent found by id. Another shows that a drawable without an intrinsic size falls back to plain
 * measuring.
 */
package com.mivorio.dev295336.app645696;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioImageViewTest {
    /**
     * The activity is built but never started; it only serves as a context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /** A view with the given attributes, 16+16 padding and the drawable. */
    private AspectRatioImageView create(AttributeSetBuilder attrs, Drawable drawable) {
        AspectRatioImageView view = new AspectRatioImageView(activity, attrs.build());
        // 16 on each side gives 32 pixels of horizontal padding, which is why each width below is
        // 32 more than the drawable's scaled width.
        view.setPadding(16, 0, 16, 0);
        view.setImageDrawable(drawable);
        return view;
    }

    private AspectRatioImageView measure(AttributeSetBuilder attrs, Drawable drawable, int widthSpec, int heightSpec) {
        AspectRatioImageView view = create(attrs, drawable);
        view.measure(widthSpec, heightSpec);
        return view;
    }

    private static Drawable drawable100x50() {
        GradientDrawable d = new GradientDrawable();
        // An intrinsic size of 100x50 gives a 2:1 ratio.
        d.setSize(100, 50);
        return d;
    }

    private static AttributeSetBuilder fit(String flags) {
        // Flags are given by name and joined with "|", as in layout XML.
        return Robolectric.buildAttributeSet().addAttribute(R.attr.fit, flags);
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    private static void assertSize(int width, int height, AspectRatioImageView view) {
        assertEquals(width, view.getMeasuredWidth());
        assertEquals(height, view.getMeasuredHeight());
    }

    @Test
    public void fitWidthDerivesHeightFitHeightDerivesWidthBothKeepDrawableInside() {
        // Fit width: 300 minus 32 padding leaves 268, and 268/2 gives a height of 134. Fit height:
        // a height of 134 gives 268 plus 32, so 300. Both: 268x134 fits inside 268x400, so the
        // height shrinks to 134.
        assertSize(300, 134, measure(fit("width"), drawable100x50(), exactly(300), exactly(400)));
        assertSize(300, 134, measure(fit("height"), drawable100x50(),
                MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), exactly(134)));
        assertSize(300, 134, measure(fit("width|height"), drawable100x50(), exactly(300), exactly(400)));
    }

    @Test
    public void parentRatioShrinksTheSpaceToThatShareOfTheParent() {
        FrameLayout parent = new FrameLayout(activity);
        // This id lets the view find this parent through its parentId attribute.
        parent.setId(R.id.contentAdLayout);
        parent.setLayoutParams(new ViewGroup.LayoutParams(600, 400));
        AspectRatioImageView view = create(fit("width|height")
                .addAttribute(R.attr.parentId, "@id/contentAdLayout")
                .addAttribute(R.attr.widthRatio, "0.5"), drawable100x50());
        parent.addView(view);
        // Even though the spec allows 1000, a width ratio of 0.5 on the 600-wide parent gives 300,
        // so 268 of content and a height of 134.
        view.measure(exactly(1000), exactly(1000));
        assertSize(300, 134, view);

        // No ancestor up to the window's root carries the id: the space stays as given.
        AspectRatioImageView unmatched = create(fit("width|height")
                .addAttribute(R.attr.parentId, "@id/contentAdLayout")
                .addAttribute(R.attr.widthRatio, "0.5"), drawable100x50());
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(unmatched);
        unmatched.measure(exactly(300), exactly(400));
        assertSize(300, 134, unmatched);
    }

    @Test
    public void drawableWithoutIntrinsicSizeMeasuresNormally() {
        // A ColorDrawable reports -1 as its intrinsic size, so the exact 300x400 spec is kept as
        // it is.
        assertSize(300, 400, measure(fit("width|height"), new ColorDrawable(0xff0000ff), exactly(300), exactly(400)));
    }
}
