package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Assert;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockWebServer;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.ShoppingActivity;

/**
 * Steps that the tests share: reaching a tile, a stand-in script server, running the main looper
 * until a network callback has done its work, as a device's main thread would, and a user's pull
 * on the shop's grid.
 */
final class TestSupport {
    private TestSupport() {
    }

    /** Starts the app, opens the tiles and taps this one, leaving the app's main screen. */
    static MainActivity tapTile(int tileId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_advanced).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tileId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A MockWebServer that script.url points at for one test. */
    static class ScriptServerRule extends ExternalResource {
        final MockWebServer server = new MockWebServer();
        private final String scriptUrl = System.getProperty("script.url");

        @Override
        protected void before() throws Throwable {
            server.start();
            System.setProperty("script.url", server.url("/").toString());
        }

        @Override
        protected void after() {
            try {
                server.shutdown();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("script.url", scriptUrl);
        }
    }

    static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** A finger drawn down the grid far enough to start a refresh. */
    static void pullToRefresh(ShoppingActivity shop) throws Exception {
        SwipeRefreshLayout layout = shop.findViewById(R.id.swipe_refresh_layout);
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 1000; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Assert.assertTrue(layout.isRefreshing());
        // On a device the spinner's view reports the end of its animation as it is drawn, and that
        // starts the refresh; Robolectric ends view animations without that report.
        View spinner = layout.getChildAt(layout.getChildAt(0) instanceof RecyclerView ? 1 : 0);
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(spinner);
    }
}
