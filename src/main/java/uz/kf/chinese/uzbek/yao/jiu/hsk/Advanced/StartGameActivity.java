/*
 * Runs a quiz for one difficulty level. The level name arrives in the intent, MyQuizDbHelper loads
 * that level's questions, and then showNextQuestion and checkAnswer take turns until the list is
 * used up. questionCounter and score both start at 0 and only grow. Each option button passes its
 * 1-based number to checkAnswer, which updates the score and moves on.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.QuestionModel;
import uz.kf.chinese.uzbek.yao.jiu.hsk.MyQuizDbHelper;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

/**
 * Quiz of one HSK level. Each question shows three options; the chosen one is checked against
 * answerNr, and after the last question the score is shown and the game ends.
 */
public class StartGameActivity extends AppCompatActivity {
    private TextView textViewQuestion;
    private TextView textViewScore;
    /**
     * Index i holds the button for option i + 1, matching the order of the texts set in
     * showNextQuestion.
     */
    private Button[] optionButtons;

    private List<QuestionModel> questionList;
    private QuestionModel currentQuestion;
    /**
     * The index of the next question to show; once a question is on screen, it also equals that
     * question's 1-based number.
     */
    private int questionCounter;
    private int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_game);
        // If the extra is absent this is null, and that null goes both to setTitle and to
        // getQuestions.
        String difficulty = getIntent().getStringExtra(GameActivity.EXTRA_DIFFICULTY);
        setTitle(difficulty);

        textViewQuestion = findViewById(R.id.text_view_question);
        textViewScore = findViewById(R.id.text_view_score);
        optionButtons = new Button[]{findViewById(R.id.button_option1), findViewById(R.id.button_option2), findViewById(R.id.button_option3)};
        for (int i = 0; i < optionButtons.length; i++) {
            // Options are numbered from 1, as answerNr is.
            final int optionNr = i + 1;
            optionButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAnswer(optionNr);
                }
            });
        }

        // The questions are loaded by a direct call before the first one is shown, so
        // showNextQuestion can rely on questionList being set.
        questionList = new MyQuizDbHelper(this).getQuestions(difficulty);
        showNextQuestion();
    }

    private void showNextQuestion() {
        // The score label is refreshed before the end check, so the last answer is counted on
        // screen too. With 4 questions, after the fourth answer questionCounter is 4, the else
        // branch shows score/4 and finishes. An empty list ends the game at once with "0/0".
        textViewScore.setText("Ball: " + score);
        if (questionCounter < questionList.size()) {
            currentQuestion = questionList.get(questionCounter);
            // Incremented before the label is built, so the first question reads "1/N".
            questionCounter++;
            textViewQuestion.setText(questionCounter + "/" + questionList.size() + ". " + currentQuestion.getQuestion());
            optionButtons[0].setText(currentQuestion.getOption1());
            optionButtons[1].setText(currentQuestion.getOption2());
            optionButtons[2].setText(currentQuestion.getOption3());
        } else {
            Toast.makeText(this, "O'yin tugadi! Ball: " + score + "/" + questionList.size(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void checkAnswer(int optionNr) {
        // The match is by the number the button carries, not by its text, so two options with
        // equal texts still score by position.
        if (optionNr == currentQuestion.getAnswerNr()) {
            score++;
        }
        // Right and wrong answers both move on; a question is not offered again.
        showNextQuestion();
    }
}
