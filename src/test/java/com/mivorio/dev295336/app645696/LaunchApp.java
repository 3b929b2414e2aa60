/*
 * Runs the launcher under Robolectric with native graphics. It prints the application class, the
 * title, the menu titles and the activity index. Then it draws the window's decor view into
 * target/screen.png so the screen can be inspected.
 */
package com.mivorio.dev295336.app645696;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does and shows its screen: run with mvn -q test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted work first, so the printed state and the drawing reflect it.
        shadowOf(activity.getMainLooper()).idle();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        }
        System.out.println("activityIndex: " + activity.activityIndex);

        View decor = activity.getWindow().getDecorView();
        // After setup the decor view has been laid out, so the bitmap takes its full size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist;
        // try-with-resources closes the file.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }
}
