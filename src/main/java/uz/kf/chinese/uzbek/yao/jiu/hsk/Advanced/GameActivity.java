/*
 * Shows the game screen, whose start button opens a FragmentDialogGame dialog.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Fragments.FragmentDialogGame;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

public class GameActivity extends AppCompatActivity {

    public static final String EXTRA_DIFFICULTY = "extraDifficulty";

    private Button buttonDifficulty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        buttonDifficulty = findViewById(R.id.btn_start_game);
        buttonDifficulty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentDialogGame fragmentDialogGame = new FragmentDialogGame();
                // Each tap creates a new dialog instance and adds it through the support fragment
                // manager under a fixed tag.
                fragmentDialogGame.show(getSupportFragmentManager(), "Fragment Dialog Game");
            }
        });
    }
}
