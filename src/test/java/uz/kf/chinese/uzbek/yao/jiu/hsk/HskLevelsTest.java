/*
 * Tests the HSK levels dialog opened by its tile. Dialog rows 0 to 4 each start their own level
 * screen, whose list holds that level's share of the dictionary. The first HSK1 row opens the word
 * detail, and row 5 only shows a toast. pickLevel taps the tile, clicks a dialog row, idles the
 * looper and returns MainActivity so its started intents can be read.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HskLevelsTest {
    /** Opens the tiles, taps "HSK levels" and picks the level at this row of the dialog. */
    private MainActivity pickLevel(int row) {
        MainActivity main = TestSupport.tapTile(R.id.relative_hsk_levels);
        // The latest dialog is the one the tile tap just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(row);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void eachLevelOpensItsSliceOfTheDictionary() {
        Class<?>[] screens = {ChineseActivityOne.class, ChineseActivityTwo.class, ChineseActivityThree.class, ChineseActivityFour.class, ChineseActivityFive.class};
        int[] lists = {R.id.recycler_view_hsk_one, R.id.recycler_view_hsk_two, R.id.recycler_view_hsk_tree, R.id.recycler_view_hsk_four, R.id.recycler_view_hsk_five};
        // Expected row counts in the same order as screens and lists; index i belongs to dialog
        // row i.
        int[] sizes = {150, 150, 300, 599, 1300};
        for (int level = 0; level < 5; level++) {
            // Each pass taps the tile again and reads the intent that this level's row started.
            Intent intent = shadowOf(pickLevel(level)).getNextStartedActivity();
            assertEquals(screens[level].getName(), intent.getComponent().getClassName());
            // asSubclass turns the Class<?> entry into a Class of an Activity subclass, which
            // buildActivity requires.
            android.app.Activity screen = Robolectric.buildActivity(screens[level].asSubclass(android.app.Activity.class), intent).setup().get();
            RecyclerView list = screen.findViewById(lists[level]);
            assertEquals(sizes[level], list.getAdapter().getItemCount());
        }
    }

    @Test
    public void hsk1StartsWithItsFirstWordWhichOpensTheDetail() {
        Intent intent = shadowOf(pickLevel(0)).getNextStartedActivity();
        ChineseActivityOne screen = Robolectric.buildActivity(ChineseActivityOne.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view_hsk_one);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExampleActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the word as a Parcelable under "Word Item", and the first HSK1 word is
        // 你好.
        assertEquals("你好", detail.<WordItem>getParcelableExtra("Word Item").getCharacter());
    }

    @Test
    public void hsk6ShowsItsToast() {
        MainActivity main = pickLevel(5);
        assertEquals("HSK6 darajasi hali mavjud emas", ShadowToast.getTextOfLatestToast());
        // A null intent shows that row 5 started no activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
