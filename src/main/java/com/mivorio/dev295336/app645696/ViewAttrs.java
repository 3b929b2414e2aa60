package com.mivorio.dev295336.app645696;

/**
 * Attribute arrays of the app's custom views, declared in res/values/attrs.xml.
 */
public final class ViewAttrs {
    public static final class Styleable {
        public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;
        public static final int[] ScrimInsetsFrameLayout = R.styleable.ScrimInsetsFrameLayout;
    }
}
