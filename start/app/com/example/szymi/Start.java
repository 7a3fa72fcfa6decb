/*
 * Runs as a single Robolectric test in native graphics mode, which gives real pixels when the
 * decor view is drawn into an ARGB bitmap. The main looper is polled between steps so queued work
 * runs, and the backend is stopped in finally, whatever fails.
 */
package app.com.example.szymi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Path;

import stubbackend.StubBackend;

/**
 * The start command (mvn -B test -Pstart): runs the app in Robolectric, its host here, with the
 * stub backend serving stubs/www. It launches MainActivity from the launcher, taps the news tab,
 * waits for the feed and saves a picture of the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubBackend backend = new StubBackend(Path.of("stubs", "www"));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // With fresh preferences this is DefaultIntro (see MainActivityTest); it is only
            // reported, and the run stays on MainActivity.
            System.out.println("MainActivity started " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
            ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_news);
            // Each pass runs queued main-thread work and then sleeps 50 ms so background loads can
            // land. The loop stops once the list has items, but not before pass 21 (about a
            // second), and after 100 passes the picture is taken anyway.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView list = activity.findViewById(R.id.recycler);
                if (list != null && list.getAdapter().getItemCount() > 0 && i > 20) {
                    break;
                }
                Thread.sleep(50);
            }
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            Path picture = Path.of("target", "screen.png").toAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(picture.toFile())) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The screen is saved as " + picture);
        } finally {
            backend.stop();
        }
    }
}
