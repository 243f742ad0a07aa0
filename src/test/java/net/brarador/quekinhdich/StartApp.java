/*
 * Launches the main activity under Robolectric with native graphics on a 360 by 640 dp screen and
 * lets it settle. It then reads the application, activity and shown fragment class names, prints
 * every visible non-empty text from the decor view down, and draws that decor into an ARGB bitmap
 * saved as a PNG.
 */
package net.brarador.quekinhdich;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import net.brarador.quekinhdich.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), left out of the test run: starts the app from its launcher intent,
 * prints the fragment shown and the texts on screen, and saves the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = App.launch();
        // Twenty rounds of App.idle(100), each followed by a 50 ms real sleep, give about one
        // second of real waiting in all before anything is read.
        for (int i = 0; i < 20; i++) {
            App.idle(100);
            Thread.sleep(50);
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Fragment shown: " + App.shown(activity).getClass().getName());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);

        // The bitmap takes the decor's laid-out size; if layout has not run, width or height is 0
        // and createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the process working directory, and the write fails if
        // no target folder exists there.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor, so a hidden group is skipped together with all its
        // children.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
