/*
 * Shows a list dialog of HSK levels one to six and maps the chosen label to one of five level
 * activities. HSK6 has no activity and only shows a toast. The switch matches on label text, so
 * the strings in the array and the case labels must stay identical.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import uz.kf.chinese.uzbek.yao.jiu.hsk.ChineseActivityFive;
import uz.kf.chinese.uzbek.yao.jiu.hsk.ChineseActivityFour;
import uz.kf.chinese.uzbek.yao.jiu.hsk.ChineseActivityOne;
import uz.kf.chinese.uzbek.yao.jiu.hsk.ChineseActivityThree;
import uz.kf.chinese.uzbek.yao.jiu.hsk.ChineseActivityTwo;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

public class FragmentDialogHSK extends DialogFragment {
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Row order here decides what each index means, and which from the click indexes into this
        // array.
        final String[] HSK_LEVEL = {"HSK1","HSK2","HSK3","HSK4","HSK5","HSK6"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("HSK darajalari");
        builder.setIcon(R.drawable.ic_time_to_study);
        builder.setItems(HSK_LEVEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Switching on the label rather than on which keeps the mapping right if rows are
                // reordered, as long as each label keeps its case. Example: which 1 gives "HSK2",
                // which opens ChineseActivityTwo.
                switch (HSK_LEVEL[which]){
                    case "HSK1":
                        Intent intentHskOne = new Intent(getActivity(), ChineseActivityOne.class);
                        startActivity(intentHskOne);
                        break;
                    case "HSK2":
                        Intent intentHskTwo = new Intent(getActivity(), ChineseActivityTwo.class);
                        startActivity(intentHskTwo);
                        break;
                    case "HSK3":
                        Intent intentHskThree = new Intent(getActivity(), ChineseActivityThree.class);
                        startActivity(intentHskThree);
                        break;
                    case "HSK4":
                        Intent intentHskFour = new Intent(getActivity(), ChineseActivityFour.class);
                        startActivity(intentHskFour);
                        break;
                    case "HSK5":
                        Intent intentHskFive = new Intent(getActivity(), ChineseActivityFive.class);
                        startActivity(intentHskFive);
                        break;
                    case "HSK6":
                        // Only the sixth row reaches here. No activity starts, and the dialog
                        // closes after the tap.
                        Toast.makeText(getActivity(), "HSK6 darajasi hali mavjud emas", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        return builder.create();
    }
}
