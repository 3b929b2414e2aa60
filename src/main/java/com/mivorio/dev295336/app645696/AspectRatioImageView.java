package com.mivorio.dev295336.app645696;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * An {@link ImageView} with a fixed aspect ratio.
 */
public class AspectRatioImageView extends ImageView {

    /**
     * Bit 0x01 of attribute 0 sets fitWidth and bit 0x02 sets fitHeight; both set means fit inside
     * the rectangle.
     */
    private final boolean fitWidth;
    private final boolean fitHeight;
    private final int parentId;
    private final double widthRatio;
    private final double heightRatio;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyle, 0);
        // Constrain to a rectangle.
        fitWidth = (a.getInt(R.styleable.AspectRatioImageView_fit, 0) & 0x01) == 0x01;
        fitHeight = (a.getInt(R.styleable.AspectRatioImageView_fit, 0) & 0x02) == 0x02;
        // View.NO_ID means no reference parent, which turns off the percentage sizing.
        parentId = a.getResourceId(R.styleable.AspectRatioImageView_parentId, View.NO_ID);
        // Ratios default to 1.0; parent sizing applies only when at least one differs from 1.0.
        widthRatio = a.getFloat(R.styleable.AspectRatioImageView_widthRatio, 1.0f);
        heightRatio = a.getFloat(R.styleable.AspectRatioImageView_heightRatio, 1.0f);
        // The TypedArray must be recycled only after every attribute is read.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Adjust for padding
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        // Space left for the image itself once padding is removed, e.g. 300 minus 16+16 padding
        // leaves 268.
        double availableWidth = widthSize - horizontalPadding;
        double availableHeight = heightSize - verticalPadding;

        // Adjust for a percentage size relative to the specified parent
        if (parentId != View.NO_ID && (widthRatio != 1.0 || heightRatio != 1.0))
        {
            // Walks up the ancestors until it finds the view with parentId; if none matches,
            // nothing changes.
            View parent = getParent() instanceof View ? (View) getParent() : null;
            while (parent != null)
            {
                if (parent.getId() == parentId)
                {
                    ViewGroup.LayoutParams lp = parent.getLayoutParams();
                    if (lp != null)
                    {
                        double adjustWidth = -1;
                        if (lp.width > 0)
                        {
                            // Explicit width specified on parent, base adjustment
                            // on that rather than what has been measured.
                            adjustWidth = lp.width * widthRatio - horizontalPadding;
                        }
                        else
                        {
                            // Don't know dimension of parent; resort to measured width
                            adjustWidth = parent.getMeasuredWidth() * widthRatio - horizontalPadding;
                        }

                        double adjustHeight = -1;
                        if (lp.height > 0)
                        {
                            // Explicit height specified on parent, base adjustment
                            // on that rather than what has been measured.
                            adjustHeight = lp.height * heightRatio - verticalPadding;
                        }
                        else
                        {
                            // Don't know dimension of parent; resort to measured height
                            adjustHeight = parent.getMeasuredHeight() * heightRatio - verticalPadding;
                        }


                        // The parent-based size can only shrink the available space, never grow
                        // it, and is ignored when not positive.
                        if (adjustHeight > 0 && availableHeight > adjustHeight)
                        {
                            availableHeight = adjustHeight;
                        }
                        if (adjustWidth > 0 && availableWidth > adjustWidth)
                        {
                            availableWidth = adjustWidth;
                        }
                    }

                    // Stops at the first matching ancestor.
                    break;
                }
                parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
            }
        }

        Drawable d = getDrawable();
        if (d != null) {
            if (fitWidth && fitHeight)
            {
                // Constrain to the rectangle specified
                // Keeps proportions, so one of the dimensions may not fill.

                // Intrinsic drawable dimensions
                double dWidth = d.getIntrinsicWidth();
                double dHeight = d.getIntrinsicHeight();

                // Drawables with no intrinsic size report -1 or 0, so they fall back to normal
                // measuring.
                if (dWidth > 0 && dHeight > 0)
                {
                    // Maximize along height/width axis to fit our measured rectangle
                    double widthFactor = Math.abs(availableWidth / dWidth);
                    double heightFactor = Math.abs(availableHeight / dHeight);
                    // The smaller factor keeps the whole image inside. For a 268x400 box and a
                    // 100x50 drawable, factors 2.68 and 8 give 2.68, so 268x134.
                    double scaleFactor = Math.min(widthFactor, heightFactor);

                    // Adding .5 before the int cast rounds to nearest.
                    int iWidth = (int) (scaleFactor * dWidth + .5);
                    int iHeight = (int) (scaleFactor * dHeight + .5);

                    // Return measurement in terms of the provided spec (exact)
                    int width = MeasureSpec.makeMeasureSpec(iWidth + horizontalPadding, MeasureSpec.EXACTLY);
                    int height = MeasureSpec.makeMeasureSpec(iHeight + verticalPadding, MeasureSpec.EXACTLY);
                    super.onMeasure(width, height);
                }
                else
                {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            } else if (fitWidth)
            {
                // Constrain width, calculate height
                // Intrinsic drawable dimensions
                double dWidth = d.getIntrinsicWidth();
                double dHeight = d.getIntrinsicHeight();

                if (dWidth > 0)
                {
                    // Width keeps the caller's spec; only height is derived. For 268 wide and a
                    // 100x50 drawable that is 134 plus vertical padding.
                    int width = widthMeasureSpec;
                    int height = MeasureSpec.makeMeasureSpec((int)(availableWidth * dHeight / dWidth + .5) + verticalPadding, MeasureSpec.EXACTLY);
                    super.onMeasure(width, height);
                }
                else
                {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
            else if (fitHeight)
            {
                // Constrain height, calculate width
                // Intrinsic drawable dimensions
                double dWidth = d.getIntrinsicWidth();
                double dHeight = d.getIntrinsicHeight();

                if (dHeight > 0)
                {
                    // Height keeps the caller's spec; width is derived. For 134 high and a 100x50
                    // drawable that is 268 plus horizontal padding.
                    int width = MeasureSpec.makeMeasureSpec((int)(availableHeight * dWidth / dHeight + .5) + horizontalPadding, MeasureSpec.EXACTLY);
                    int height = heightMeasureSpec;
                    super.onMeasure(width, height);
                }
                else
                {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
            else
            {
                // Ignore aspect ratio, just fill?
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
