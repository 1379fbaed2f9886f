/*
 * Shows one dictionary entry passed in through the "Word Item" extra: the word, its pinyin and
 * meaning, optional grammar fields and up to three example sentences. onCreate fills every
 * TextView, then hides each optional label-and-value pair and each example trio whose text came
 * out empty. The word's TextView is kept in a field so the copy and sound buttons can read the
 * shown character later. A TextToSpeech engine created in onCreate is stopped in onPause and shut
 * down in onDestroy.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;

public class ExampleActivity extends AppCompatActivity {
    private TextView textViewCharacter;
    /**
     * Created in soundButton and null until that runs, which is why onPause and onDestroy check
     * it.
     */
    private TextToSpeech textToSpeech;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example);

        Intent intent = getIntent();
        // Null if the extra is missing, and then wordItem.getCharacter() below throws a
        // NullPointerException.
        WordItem wordItem = intent.getParcelableExtra("Word Item");

        TextView character, pinyin, meaning, part_of_speech, measure_word, related_word;

        character = findViewById(R.id.text_view_character_e);
        pinyin = findViewById(R.id.text_view_pinyin_e);
        meaning = findViewById(R.id.text_view_meaning_e);

        part_of_speech = findViewById(R.id.tv_part_of_speech);
        related_word = findViewById(R.id.related_word);
        measure_word = findViewById(R.id.measure_word);

        TextView character_example_1, pinyin_example_1, meaning_example_1;

        character_example_1 = findViewById(R.id.tv_sentence_1);
        pinyin_example_1 = findViewById(R.id.tv_pinyin_1);
        meaning_example_1 = findViewById(R.id.tv_translate_1);

        TextView character_example_2, pinyin_example_2, meaning_example_2;

        character_example_2 = findViewById(R.id.tv_sentence_2);
        pinyin_example_2 = findViewById(R.id.tv_pinyin_2);
        meaning_example_2 = findViewById(R.id.tv_translate_2);

        TextView character_example_3, pinyin_example_3, meaning_example_3;

        character_example_3 = findViewById(R.id.tv_sentence_3);
        pinyin_example_3 = findViewById(R.id.tv_pinyin_3);
        meaning_example_3 = findViewById(R.id.tv_translate_3);

        // Kept so the click listeners, which run after onCreate returns, can read the word text.
        textViewCharacter = character;
        // A null getter result becomes empty text in the TextView, so the checks below treat null
        // and "" alike.
        character.setText(wordItem.getCharacter());
        pinyin.setText(wordItem.getPinyin());
        meaning.setText(wordItem.getMeaning());
        part_of_speech.setText(wordItem.getPart_of_speech());
        related_word.setText(wordItem.getRelated_word());
        measure_word.setText(wordItem.getMeasure_word());
        character_example_1.setText(wordItem.getCharacter_example_1());
        pinyin_example_1.setText(wordItem.getPinyin_example_1());
        meaning_example_1.setText(wordItem.getMeaning_example_1());
        character_example_2.setText(wordItem.getCharacter_example_2());
        pinyin_example_2.setText(wordItem.getPinyin_example_2());
        meaning_example_2.setText(wordItem.getMeaning_example_2());
        character_example_3.setText(wordItem.getCharacter_example_3());
        pinyin_example_3.setText(wordItem.getPinyin_example_3());
        meaning_example_3.setText(wordItem.getMeaning_example_3());


        // These are the fixed labels beside each optional value; each label is hidden or shown
        // together with its value.
        TextView tvPartOfSpeech, tvRelatedWord, tvMeasureWord;
        tvPartOfSpeech = findViewById(R.id.tv_part_of_speech_stay);
        tvRelatedWord = findViewById(R.id.related_word_stay);
        tvMeasureWord = findViewById(R.id.measure_word_stay);

        // Testing the TextView's text rather than the getter covers both null and empty fields.
        if (TextUtils.isEmpty(part_of_speech.getText().toString())) {
            tvPartOfSpeech.setVisibility(View.GONE);
            part_of_speech.setVisibility(View.GONE);
        } else {
            tvPartOfSpeech.setVisibility(View.VISIBLE);
            part_of_speech.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(related_word.getText().toString())) {
            tvRelatedWord.setVisibility(View.GONE);
            related_word.setVisibility(View.GONE);
        } else {
            tvRelatedWord.setVisibility(View.VISIBLE);
            related_word.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(measure_word.getText().toString())) {
            tvMeasureWord.setVisibility(View.GONE);
            measure_word.setVisibility(View.GONE);
        } else {
            tvMeasureWord.setVisibility(View.VISIBLE);
            measure_word.setVisibility(View.VISIBLE);
        }

        // Only the sentence decides: if it is empty, its pinyin and translation are hidden too,
        // even when they hold text.
        if (TextUtils.isEmpty(character_example_1.getText().toString())) {
            character_example_1.setVisibility(View.GONE);
            pinyin_example_1.setVisibility(View.GONE);
            meaning_example_1.setVisibility(View.GONE);
        } else {
            character_example_1.setVisibility(View.VISIBLE);
            pinyin_example_1.setVisibility(View.VISIBLE);
            meaning_example_1.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(character_example_2.getText().toString())) {
            character_example_2.setVisibility(View.GONE);
            pinyin_example_2.setVisibility(View.GONE);
            meaning_example_2.setVisibility(View.GONE);
        } else {
            character_example_2.setVisibility(View.VISIBLE);
            pinyin_example_2.setVisibility(View.VISIBLE);
            meaning_example_2.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(character_example_3.getText().toString())) {
            character_example_3.setVisibility(View.GONE);
            pinyin_example_3.setVisibility(View.GONE);
            meaning_example_3.setVisibility(View.GONE);
        } else {
            character_example_3.setVisibility(View.VISIBLE);
            pinyin_example_3.setVisibility(View.VISIBLE);
            meaning_example_3.setVisibility(View.VISIBLE);
        }
        copyButton();
        soundButton();
        AdMobAds();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no menu items of its own; only the base behavior applies.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home; it is handled as a back press, and
        // returning true marks the event as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void copyButton() {
        ImageButton copyButton = findViewById(R.id.bt_copy);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the word as shown on screen, read at click time.
                String textToCopy = textViewCharacter.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Places the text on the system clipboard as plain text.
                clipboard.setText(textToCopy);
                // The toast shows the copied word followed by a fixed suffix.
                Toast.makeText(ExampleActivity.this, textViewCharacter.getText() + " nusxa olindi", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void soundButton() {
        ImageButton soundButton = findViewById(R.id.bt_sound);

        // The engine starts asynchronously and reports back through onInit; the locale is set only
        // there.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR counts as ready and selects the Chinese locale.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.CHINESE);
                }
            }
        });

        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String toSpeak = textViewCharacter.getText().toString();
                // QUEUE_FLUSH drops any speech still playing or queued, so repeated taps restart
                // the word instead of stacking it.
                textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
    }



    @Override
    public void onPause() {
        // Stops speech whenever the activity leaves the foreground; the engine is kept for its return.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The engine is released only when the activity goes away.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Same banner setup as in the word list screen, but for this layout's ad view.
     */
    private void AdMobAds(){
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load an ad into the AdMob banner view.
        mAdView = findViewById(R.id.adView_example);
        // Builds a default request with no extra targeting settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
