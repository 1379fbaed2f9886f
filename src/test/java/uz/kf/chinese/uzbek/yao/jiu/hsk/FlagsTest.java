/*
 * Tests the flags list reached from its menu tile: the search box in the action bar, the dialog a
 * tapped row opens, and the separate flag screen. openFlags goes through MainActivity's tile, so
 * the intent under test is the one the app builds, and it then idles the looper so the list is
 * filled. Filtering changes the adapter count asynchronously, so each query is followed by a wait
 * on that count before anything is checked.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.FlagsActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.FlagsModel;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    private FlagsActivity openFlags() {
        // The tile tap leaves FlagsActivity's launch intent as the main activity's next started
        // intent.
        MainActivity main = TestSupport.tapTile(R.id.relative_flags);
        FlagsActivity flags = Robolectric.buildActivity(FlagsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return flags;
    }

    /** The menu's search box, as it stands in the action bar. */
    private static SearchView findSearchView(View view) {
        // The search box sits in the action bar, not in the activity layout, so it is found by
        // type in a depth-first walk from the window's decor view. The walk returns null if no
        // SearchView exists.
        if (view instanceof SearchView) return (SearchView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The walk returns as soon as a child's subtree holds a SearchView, so a nested
                // match comes before any later sibling.
                SearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theActionBarSearchFiltersByChineseUzbekOrEnglishName() throws Exception {
        FlagsActivity flags = openFlags();
        RecyclerView list = flags.findViewById(R.id.recycler_view_flag);
        // 198 rows is the unfiltered list, and the empty query at the end must bring back this
        // count.
        assertEquals(198, list.getAdapter().getItemCount());
        SearchView search = findSearchView(flags.getWindow().getDecorView());

        // The three queries cover the three name columns. "KINGDOM" in capitals still finds
        // "United Kingdom", so the matching ignores case.
        search.setQuery("butan", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        search.setQuery("法国", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        search.setQuery("KINGDOM", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        TextView english = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_english_flag);
        assertEquals("United Kingdom", english.getText().toString());
        // An empty query must restore all 198 rows rather than keep the last filter.
        search.setQuery("", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 198);
    }

    @Test
    public void aTappedRowOpensTheDialogWithThatFlag() {
        FlagsActivity flags = openFlags();
        RecyclerView list = flags.findViewById(R.id.recycler_view_flag);
        // Row 2 is the third flag of the unfiltered list; the dialog must show that row's Chinese
        // and Uzbek names and its picture.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("阿尔及利亚", ((TextView) dialog.findViewById(R.id.tv_character_flag_two)).getText().toString());
        assertEquals("Jazoir", ((TextView) dialog.findViewById(R.id.tv_uzbek_flag_two)).getText().toString());
        ImageView picture = dialog.findViewById(R.id.flags_picture_two);
        // Drawables cannot be compared directly, so the check reads which resource id the
        // ImageView's drawable was created from.
        assertEquals(R.drawable.algeria, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theFlagScreenShowsTheFlagItIsGivenAndClosesWithItsAnimation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlagsActivityTwo.class);
        // The screen reads its FlagsModel from the extra keyed "Flags Item"; here the model is
        // built directly, without going through the list.
        intent.putExtra("Flags Item", new FlagsModel(R.drawable.uzbekistan_two, "乌兹别克斯坦", "wū zī bié kè sī tǎn", "O'zbekiston", "Uzbekistan", 189));
        FlagsActivityTwo screen = Robolectric.buildActivity(FlagsActivityTwo.class, intent).setup().get();
        assertEquals("O'zbekiston", ((TextView) screen.findViewById(R.id.tv_uzbek_flag_two)).getText().toString());
        assertEquals("wū zī bié kè sī tǎn", ((TextView) screen.findViewById(R.id.tv_pinyin_flag_two)).getText().toString());
        ImageView picture = screen.findViewById(R.id.flags_picture_two);
        assertEquals(R.drawable.uzbekistan_two, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // After finish, the shadow holds the enter and exit animation resources the screen
        // requested for its closing transition.
        screen.finish();
        assertEquals(R.anim.zoom_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.static_animation, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }
}
