/*
 * Tests the home word list with a MockWebServer serving the word script. It covers search with
 * highlighting, a fetch that replaces the list and fills an offline cache, reuse and expiry of
 * that cache, and the toasts for a server error and a refused connection. Each test enqueues the
 * response its first fetch will get, then starts MainActivity and waits on the adapter count or
 * the latest toast.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import uz.kf.chinese.uzbek.yao.jiu.hsk.DbHelper.OnlineDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * A two-word body in the shape the fetch reads: a "Chinese" array of objects with character,
     * pinyin and meaning.
     */
    private static final String WORDS = "{\"Chinese\":[{\"character\":\"火车\",\"pinyin\":\"huǒchē\",\"meaning\":\"poyezd\"},"
            + "{\"character\":\"商店\",\"pinyin\":\"shāngdiàn\",\"meaning\":\"do'kon\"}]}";

    @Rule
    public final TestSupport.ScriptServerRule script = new TestSupport.ScriptServerRule();
    /**
     * The rule's server; enqueued responses answer the app's requests in order.
     */
    private final MockWebServer server = script.server;

    private RecyclerView startList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void searchFiltersByCharacterOrMeaningWithHighlightAndClearingRestores() throws Exception {
        // A 500 keeps the fetch from replacing the list, so the search runs over the 2649 built-in
        // words that the last step expects.
        server.enqueue(new MockResponse().setResponseCode(500));
        RecyclerView list = startList();
        SearchView search = ((android.app.Activity) list.getContext()).findViewById(R.id.search_view_home);

        // An upper-case query still finds lower-case meanings. Each row shows one
        // TextAppearanceSpan marking the match in the meaning.
        search.setQuery("XITOY", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        TextView meaning = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view_meaning);
        assertTrue(meaning.getText().toString().toLowerCase().contains("xitoy"));
        assertEquals(1, ((Spanned) meaning.getText()).getSpans(0, meaning.length(), TextAppearanceSpan.class).length);

        // A character match is marked with a BackgroundColorSpan on the character rather than a
        // text-appearance span.
        search.setQuery("猫", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        TextView character = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view_character_e);
        assertEquals("猫", character.getText().toString());
        assertEquals(1, ((Spanned) character.getText()).getSpans(0, 1, BackgroundColorSpan.class).length);

        search.setQuery("", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2649);
    }

    @Test
    public void fetchReplacesTheListAndFillsTheCacheThenTheNextStartUsesTheCache() throws Exception {
        server.enqueue(new MockResponse().setBody(WORDS));
        RecyclerView list = startList();
        // The toast carries the number of saved words; waiting for "Saqlandi 2" makes sure both
        // the fetch and the cache write are done.
        TestSupport.idleUntil(() -> "Saqlandi 2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, new OnlineDatabaseHelper(RuntimeEnvironment.getApplication()).getData().size());
        // 0 is the default when the key is absent, so a positive value shows the cache stamp was
        // written.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getLong("cache", 0) > 0);

        // A fetched word opens its detail too.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        assertEquals(ExampleActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.hasExtra("Word Item"));

        RecyclerView second = startList();
        // 2651 = 2649 built-in words plus the 2 cached ones. The request count is still 1, so the
        // second start made no new fetch.
        assertEquals(2651, second.getAdapter().getItemCount());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anExpiredCacheIsFetchedAgain() throws Exception {
        // One cached word plus a cache stamp of 1 gives a cache that exists but is old, so the
        // start must fetch again.
        new OnlineDatabaseHelper(RuntimeEnvironment.getApplication()).addData(new WordItem());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putLong("cache", 1).apply();
        server.enqueue(new MockResponse().setBody(WORDS));
        startList();
        TestSupport.idleUntil(() -> "Saqlandi 2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aServerErrorAndARefusedConnectionShowTheirToasts() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        RecyclerView list = startList();
        TestSupport.idleUntil(() -> "notSuccessful".equals(ShadowToast.getTextOfLatestToast()));
        // After the 500, the list still holds the 2649 built-in words.
        assertEquals(2649, list.getAdapter().getItemCount());

        // With the server shut down, the next start's connection fails, which leads to a different
        // toast than the HTTP error.
        server.shutdown();
        startList();
        TestSupport.idleUntil(() -> "Online ma'lumotni saqlashda muammo yuzaga keldi".equals(ShadowToast.getTextOfLatestToast()));
    }
}
