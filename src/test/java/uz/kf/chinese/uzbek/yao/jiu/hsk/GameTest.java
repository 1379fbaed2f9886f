/*
 * Plays one quiz level from start to end. The game tile opens GameActivity, its start button shows
 * a dialog of levels, and row 1 picks HSK2. The intent that would start StartGameActivity is then
 * used to play four questions. The score label is checked after the answers, and the final toast
 * and the finishing state at the end.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.GameActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.StartGameActivity;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Test
    public void aLevelChosenInTheDialogIsPlayedToItsScore() {
        MainActivity main = TestSupport.tapTile(R.id.relative_game);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        game.findViewById(R.id.btn_start_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Row 1 is the second entry of the dialog, so the extra must read "HSK2".
        shadowOf(dialog).clickOnItem(1);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals("HSK2", intent.getStringExtra(GameActivity.EXTRA_DIFFICULTY));

        StartGameActivity play = Robolectric.buildActivity(StartGameActivity.class, intent).setup().get();
        TextView question = play.findViewById(R.id.text_view_question);
        TextView score = play.findViewById(R.id.text_view_score);
        // The label has the form "number/total. question"; 4 is the number of HSK2 questions in
        // the quiz database.
        assertEquals("1/4. \"学生\" so'zining ma'nosi?", question.getText().toString());
        // 学生 is option 2, a right answer.
        play.findViewById(R.id.button_option2).performClick();
        assertEquals("Ball: 1", score.getText().toString());
        // 吃 is option 2 as well; option 1 is wrong.
        play.findViewById(R.id.button_option1).performClick();
        assertEquals("Ball: 1", score.getText().toString());
        assertEquals("3/4. \"今天\" so'zining ma'nosi?", question.getText().toString());
        // Both remaining answers are right, taking the score from 1 to 3, so the end toast shows 3
        // of 4.
        play.findViewById(R.id.button_option1).performClick();
        play.findViewById(R.id.button_option3).performClick();
        assertEquals("O'yin tugadi! Ball: 3/4", ShadowToast.getTextOfLatestToast());
        // showNextQuestion calls finish once the fourth question is answered, so the activity is
        // finishing.
        assertTrue(play.isFinishing());
    }
}
