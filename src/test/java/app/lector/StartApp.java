/*
 * Starts the app for a look. It readies the engine, opens the file named by the start.file
 * property when one is set, prints the screen description and saves a PNG of the window.
 */
package app.lector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): opens MainActivity, plays the engine with two voices, answers the file
 * picker with -Dstart.file when given, prints the screen's texts and buttons and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.engineReady(activity);
        // A missing or empty property skips opening, so the capture shows the home screen.
        String file = System.getProperty("start.file", "");
        if (!file.isEmpty()) {
            Screens.click(activity, "Open file");
            Screens.answerPicker(activity, Uri.fromFile(new File(file).getAbsoluteFile()));
        }
        System.out.println("---- screen ----\n" + Screens.describe(activity) + "----------------");
        View root = activity.getWindow().getDecorView();
        // Under native graphics mode the decor view draws real pixels into an ARGB bitmap the size
        // of the window. Writing the PNG fails if the target directory does not exist.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
