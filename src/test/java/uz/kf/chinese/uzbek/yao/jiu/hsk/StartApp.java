package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.ShoppingActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.ShowAllDataActivity;

/**
 * The app's start: MainActivity launched as Android launches it, twice, against the server that
 * the system property script.url names, then the shop refreshed and a product opened. Each screen
 * is written to target/ as a picture. Run by the README's start command, not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static void picture(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("target/" + name + ".png, last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Glide fetches the product images on its own threads. */
    private static void waitForImages() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity main = null;
        for (int run = 1; run <= 2; run++) {
            ShadowToast.reset();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            main = controller.get();
            try {
                // The first start fetches the online words; a start with a cache doesn't.
                TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
            } catch (AssertionError nothingFetched) {
                // The second start shows the offline and cached words.
            }
            picture(main, "start-" + run);
        }

        main.findViewById(R.id.button_advanced).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picture(main, "tiles");
        main.findViewById(R.id.relative_additional).performClick();
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.pullToRefresh(shop);
        RecyclerView grid = shop.findViewById(R.id.product_recycler_view);
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        waitForImages();
        picture(shop, "shop");
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShowAllDataActivity detail = Robolectric.buildActivity(ShowAllDataActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        waitForImages();
        picture(detail, "product");
    }
}
