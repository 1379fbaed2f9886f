/*
 * Shows a list dialog of five game levels, HSK1 to HSK5. Tapping a level starts StartGameActivity
 * with that label passed under GameActivity.EXTRA_DIFFICULTY.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.GameActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.StartGameActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

public class FragmentDialogGame extends DialogFragment {
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final String[] HSK_LEVEL_GAME = {"HSK1","HSK2","HSK3","HSK4","HSK5"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("O'yin darajasini tanlang");
        builder.setIcon(R.drawable.ic_level);
        builder.setItems(HSK_LEVEL_GAME, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row, so tapping the third row passes "HSK3".
                // The receiving activity gets the label string, not the index.
                String levelGame = HSK_LEVEL_GAME[which];
                Intent intent = new Intent(getActivity(), StartGameActivity.class);
                intent.putExtra(GameActivity.EXTRA_DIFFICULTY, levelGame);
                startActivity(intent);
            }
        });
        return builder.create();
    }
}
