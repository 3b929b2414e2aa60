package com.mivorio.dev295336.app645696;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;

/**
 * A small class to provide an alternative config to Glide stating we prefer ARGB_8888
 * Enabling Glide to override the global default and have more colours
 * More mem used, but better quality images
 */

public class GlideConfiguration implements GlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // Glide decodes images as ARGB_8888 in place of its default format.
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
