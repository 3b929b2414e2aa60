package com.mivorio.dev295336.app645696;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

/**
 * A small class to provide an alternative config to Glide stating we prefer ARGB_8888
 * Enabling Glide to override the global default and have more colours
 * More mem used, but better quality images
 */

public class GlideConfiguration implements com.bumptech.glide.d.a {

    @Override
    public final void a(GlideBuilder builder) {
        // Glide decodes images as ARGB_8888 in place of its default format.
        builder.g = DecodeFormat.PREFER_ARGB_8888;
    }
}
