/*
 * Checks that Robolectric builds the manifest's application class and that it stores itself in its
 * static appContext field.
 */
package com.mivorio.dev295336.app645696;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationIsCreatedAndKeepsItsContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MivorioApplication);
        // The field is private, so reflection reads it; get(null) works because the field is
        // static.
        Field context = MivorioApplication.class.getDeclaredField("appContext");
        context.setAccessible(true);
        assertSame(app, context.get(null));
    }
}
