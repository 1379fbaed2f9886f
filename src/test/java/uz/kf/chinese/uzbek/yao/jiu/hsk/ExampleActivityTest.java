/*
 * Tests the word detail screen reached as a user reaches it. MainActivity starts, the home search
 * box gets a query, the single matching row is tapped, and the intent it started builds
 * ExampleActivity. The tests check which fields are filled, that empty optional fields and example
 * lines are hidden together with their labels, and what the copy and sound buttons do. Each query
 * must leave exactly one word in the home list.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {
    /** Searches the home list as a user would, taps the only match and opens what it starts. */
    private ExampleActivity openDetail(String query) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the queued main-looper tasks lets the fragment and its list finish setting up
        // before the search box is touched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        ((SearchView) main.findViewById(R.id.search_view_home)).setQuery(query, false);
        // Filtering can complete after setQuery returns, so the test waits for the single row; the
        // tap below assumes that row sits at position 0.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Under Robolectric the tap only records the started intent; building ExampleActivity from
        // that same intent tests what the row put into it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
    }

    private static String text(ExampleActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEveryFieldOfAFullWord() throws Exception {
        // This word has every optional field and the third example filled, so each of them is
        // checked.
        ExampleActivity activity = openDetail("书");
        assertEquals("书", text(activity, R.id.text_view_character_e));
        assertEquals("shū", text(activity, R.id.text_view_pinyin_e));
        assertEquals("kitob", text(activity, R.id.text_view_meaning_e));
        assertEquals("ot", text(activity, R.id.tv_part_of_speech));
        assertEquals("本", text(activity, R.id.measure_word));
        assertEquals("读", text(activity, R.id.related_word));
        assertEquals("他有很多书。", text(activity, R.id.tv_sentence_3));
        assertEquals("Uning kitoblari ko'p.", text(activity, R.id.tv_translate_3));
        // The label views ending in _stay and one view from each example row must be VISIBLE when
        // their value is present.
        for (int id : new int[]{R.id.tv_part_of_speech_stay, R.id.measure_word_stay, R.id.related_word_stay, R.id.tv_sentence_1, R.id.tv_pinyin_2, R.id.tv_translate_3}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void hidesEmptyOptionalFieldsAndExamplesWithTheirLabels() throws Exception {
        // This query finds a word with every optional field and all three examples empty; each
        // label and value view must be GONE, not just blank.
        ExampleActivity activity = openDetail("(205)");
        assertEquals("二百零五", text(activity, R.id.text_view_character_e));
        for (int id : new int[]{R.id.tv_part_of_speech_stay, R.id.tv_part_of_speech, R.id.measure_word_stay, R.id.measure_word,
                R.id.related_word_stay, R.id.related_word, R.id.tv_sentence_1, R.id.tv_pinyin_1, R.id.tv_translate_1,
                R.id.tv_sentence_2, R.id.tv_pinyin_2, R.id.tv_translate_2, R.id.tv_sentence_3, R.id.tv_pinyin_3, R.id.tv_translate_3}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void copyPutsTheCharacterOnTheClipboardAndSoundSpeaksIt() throws Exception {
        // The query finds the word whose character is 喝, as the clipboard check below expects.
        ExampleActivity activity = openDetail("ichmoq");
        activity.findViewById(R.id.bt_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("喝", clipboard.getText().toString());
        // The toast text is the copied character followed by a fixed phrase.
        assertEquals("喝 nusxa olindi", ShadowToast.getTextOfLatestToast());

        // The pause and resume cycle comes before the sound tap, so speech is checked after a
        // resume and not only right after creation.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        activity.findViewById(R.id.bt_sound).performClick();
        // The last TextToSpeech instance created is taken to be the one the sound button used.
        TextToSpeech textToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("喝", shadowOf(textToSpeech).getLastSpokenText());
    }
}
