/*
 * Shows one flag entry passed in as the "Flags Item" extra: its image and its Chinese, pinyin,
 * Uzbek and English names, each in its own view.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.FlagsModel;

public class FlagsActivityTwo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_two);
        setTitle("Bayroqlar 2");

        Intent intent = getIntent();
        // Expects the "Flags Item" extra. If it is absent, flagsModel is null and the first getter
        // below throws.
        FlagsModel flagsModel = intent.getParcelableExtra("Flags Item");

        ImageView flagImageView = findViewById(R.id.flags_picture_two);
        TextView characterTV = findViewById(R.id.tv_character_flag_two);
        TextView pinyinTV = findViewById(R.id.tv_pinyin_flag_two);
        TextView uzbekTV = findViewById(R.id.tv_uzbek_flag_two);
        TextView englishTV = findViewById(R.id.tv_english_flag_two);

        // getFlag_image must return a drawable resource id, since setImageResource looks it up
        // among the app's resources.
        flagImageView.setImageResource(flagsModel.getFlag_image());
        characterTV.setText(flagsModel.getChinese_name());
        pinyinTV.setText(flagsModel.getChinese_pinyin());
        uzbekTV.setText(flagsModel.getUzbek_name());
        englishTV.setText(flagsModel.getEnglish_name());
    }

    /**
     * Every close through finish plays these animations, because overridePendingTransition is
     * called right after super.finish; zoom_in is for the screen being returned to and
     * static_animation is for this one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.static_animation);
    }
}
