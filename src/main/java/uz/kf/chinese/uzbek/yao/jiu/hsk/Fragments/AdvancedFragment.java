/*
 * Builds the advanced-section screen by inflating one layout and wiring six tappable tiles to
 * their actions. Three tiles open activities (game, flags, shopping), one opens the HSK level
 * picker dialog, and two only show a short toast. Each setUp method looks up its tile in the
 * inflated view, so all of them must run after the inflate in onCreateView.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.FlagsActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.GameActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.ShoppingActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

public class AdvancedFragment extends Fragment {
    /**
     * Root of the inflated layout, stored so the setUp methods can find their tiles in it.
     */
    private View view;

    private RelativeLayout relativeLayoutStart;
    private RelativeLayout relativeLayoutHskLevels;
    private RelativeLayout relativeLayoutGame;
    private RelativeLayout relativeLayoutFlags;
    private RelativeLayout relativeLayoutEasy;
    private RelativeLayout relativeLayoutAdd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment system attaches the view itself later, so false is passed for attachToRoot.
        view = inflater.inflate(R.layout.fragment_advanced, container, false);

        // The call order only decides when listeners are attached, and no tile depends on another.
        setUpStart();
        setUpHskLevels();
        setUpGame();
        setUpFlags();
        setUpEasy();
        setUpAdditional();
        return view;
    }

    private void setUpGame() {
        relativeLayoutGame = view.findViewById(R.id.relative_game);
        relativeLayoutGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GameActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setUpFlags() {
        relativeLayoutFlags = view.findViewById(R.id.relative_flags);
        relativeLayoutFlags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FlagsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setUpHskLevels() {
        relativeLayoutHskLevels = view.findViewById(R.id.relative_hsk_levels);
        relativeLayoutHskLevels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lets the user pick a level and starts the matching activity itself.
                FragmentDialogHSK fragmentDialogHsk = new FragmentDialogHSK();
                // getFragmentManager returns the manager this fragment belongs to, so the dialog
                // appears over the same host activity.
                fragmentDialogHsk.show(getFragmentManager(), "Fragment HSK Dialog");
            }
        });
    }

    private void setUpStart() {
        relativeLayoutStart = view.findViewById(R.id.relative_start);
        relativeLayoutStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping only shows a toast, and no screen is opened.
                Toast.makeText(getContext(), "Vaqtincha mavjud emas", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUpEasy() {
        relativeLayoutEasy = view.findViewById(R.id.relative_easy);
        relativeLayoutEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Vaqtincha mavjud emas", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUpAdditional() {
        relativeLayoutAdd = view.findViewById(R.id.relative_additional);
        relativeLayoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tile with the relative_additional id leads to the shopping screen.
                Intent intent = new Intent(getActivity(), ShoppingActivity.class);
                startActivity(intent);
            }
        });
    }

}
