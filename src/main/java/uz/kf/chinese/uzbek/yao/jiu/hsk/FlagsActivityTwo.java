package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.FlagsModel;

/**
 * Detail screen for one flag, received as a Parcelable extra.
 */
public class FlagsActivityTwo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_two);
        setTitle("Bayroqlar 2");

        Intent intent = getIntent();
        // Expects the "Flags Item" extra. If it is absent, flagsModel is null and the next line
        // throws.
        FlagsModel flagsModel = intent.getParcelableExtra("Flags Item");
        
        // The value goes to setImageResource, so it must be a drawable resource id.
        int flags_picture = flagsModel.getFlag_image();
        String flags_character = flagsModel.getChinese_name();
        String flags_pinyin = flagsModel.getChinese_pinyin();
        String flags_uzbek = flagsModel.getUzbek_name();
        String flags_english = flagsModel.getEnglish_name();

        ImageView flagImageView = findViewById(R.id.flags_picture_two);
        TextView characterTV = findViewById(R.id.tv_character_flag_two);
        TextView pinyinTV = findViewById(R.id.tv_pinyin_flag_two);
        TextView uzbekTV = findViewById(R.id.tv_uzbek_flag_two);
        TextView englishTV = findViewById(R.id.tv_english_flag_two);

        flagImageView.setImageResource(flags_picture);
        characterTV.setText(flags_character);
        pinyinTV.setText(flags_pinyin);
        uzbekTV.setText(flags_uzbek);
        englishTV.setText(flags_english);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so closing uses zoom_in and static_animation instead of the
        // default transition.
        overridePendingTransition(R.anim.zoom_in, R.anim.static_animation);
    }
}
