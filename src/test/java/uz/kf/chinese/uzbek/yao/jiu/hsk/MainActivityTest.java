package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnTheWordListAndSwitchesToTheTilesAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2649, list.getAdapter().getItemCount());

        activity.findViewById(R.id.button_advanced).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.recycler_view));
        activity.findViewById(R.id.relative_start).performClick();
        assertEquals("Vaqtincha mavjud emas", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.relative_easy).performClick();
        assertEquals("Vaqtincha mavjud emas", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.findViewById(R.id.relative_flags));

        activity.findViewById(R.id.button_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recycler_view);
        assertEquals(2649, list.getAdapter().getItemCount());
    }
}
