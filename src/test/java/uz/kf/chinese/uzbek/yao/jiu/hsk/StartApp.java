package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The app's start: MainActivity launched as Android launches it, twice, against the server that
 * the system property script.url names. Each start's screen is written to target/ as a picture.
 * Run by the README's start command, not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        for (int run = 1; run <= 2; run++) {
            ShadowToast.reset();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                // The first start fetches the online words; a start with a cache doesn't.
                TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
            } catch (AssertionError noToast) {
                // Nothing was fetched.
            }
            System.out.println("start " + run + ": toast " + ShadowToast.getTextOfLatestToast());
            View screen = controller.get().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-" + run + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            controller.pause().stop().destroy();
        }
    }
}
