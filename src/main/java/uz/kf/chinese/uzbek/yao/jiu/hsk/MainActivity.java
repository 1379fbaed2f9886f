/*
 * Hosts one fragment at a time in fragment_container and swaps between HomeFragment and
 * AdvancedFragment when the two buttons are pressed. Each press builds a fresh fragment and
 * replaces the current one without adding to the back stack.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Fragments.AdvancedFragment;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Fragments.HomeFragment;

/**
 * Launcher screen. It shows the word list first, and the two buttons below switch between the
 * word list and the menu of tiles.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped after recreation, because the fragment manager restores the fragment that was
        // shown, and replacing it would discard that state.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
        findViewById(R.id.button_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new HomeFragment());
            }
        });
        findViewById(R.id.button_advanced).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new AdvancedFragment());
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, and without addToBackStack, Back
        // leaves the activity instead of undoing the swap.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
