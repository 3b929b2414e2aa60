/*
 * Checks that the manifest declares exactly one Glide module, GlideConfiguration, and that the
 * Glide singleton built from it prefers ARGB_8888 decoding.
 */
package com.mivorio.dev295336.app645696;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.module.ManifestParser;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GlideConfigurationTest {

    @Test
    public void manifestModuleMakesGlideDecodeArgb8888() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // ManifestParser lists the GlideModule entries from the manifest's meta-data.
        List<GlideModule> modules = new ManifestParser(context).parse();
        assertEquals(1, modules.size());
        assertTrue(modules.get(0) instanceof GlideConfiguration);

        // The chosen format is read from Glide's private decodeFormat field.
        Field decodeFormat = Glide.class.getDeclaredField("decodeFormat");
        decodeFormat.setAccessible(true);
        // Glide.get builds the singleton the first time it is called, applying the manifest
        // modules.
        assertEquals(DecodeFormat.PREFER_ARGB_8888, decodeFormat.get(Glide.get(context)));
    }
}
