/*
 * Starts the backend, launches MainActivity and waits as the tests do, then draws the whole decor
 * view into a bitmap of the same size and writes it as a PNG.
 */
package example.example.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: the backend stand-in with the example folder, then MainActivity under
 * Robolectric; saves what the screen shows to target/screen.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.start();
        MainActivity activity = Backend.launch();
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of zero, so this relies on setup having laid out
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target must already exist under the working
        // directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }
}
