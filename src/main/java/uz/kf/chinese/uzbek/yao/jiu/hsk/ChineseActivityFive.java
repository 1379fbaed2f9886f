/*
 * Lists a fixed slice of the word list in a vertical RecyclerView with dividers, and opens
 * ExampleActivity for a tapped row. onCreate inflates the layout first. buildRecyclerView then
 * reads the words through DatabaseHelper, keeps indices 1199 up to 2499 and wires a WordAdapter
 * whose click listener passes the chosen WordItem on. MobileAds initialization runs last, with an
 * empty completion callback.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class ChineseActivityFive extends AppCompatActivity {
    private DatabaseHelper databaseHelper;
    private ArrayList<WordItem> wordItems;
    private RecyclerView recyclerView;
    private WordAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDivider;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_five);
        // Must follow setContentView: findViewById returns null before the layout is inflated, and
        // setHasFixedSize would then throw NullPointerException.
        buildRecyclerView();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    private void buildRecyclerView(){
        databaseHelper = new DatabaseHelper(this);
        // The full list is loaded into memory and only sliced afterwards, so the read cost does
        // not shrink with the slice.
        wordItems = databaseHelper.getAllWords("");
        recyclerView = findViewById(R.id.recycler_view_hsk_five);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        // 2499 - 1199 = 1300 rows, starting where ChineseActivityFour's slice stops. Fewer than
        // 2499 words throws IndexOutOfBoundsException, and the slice is a view backed by
        // wordItems.
        List<WordItem> wordItemList = wordItems.subList(1199, 2499);
        adapter = new WordAdapter(wordItemList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        itemDivider = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDivider);

        adapter.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(WordItem wordItem) {
                Intent intent = new Intent(ChineseActivityFive.this, ExampleActivity.class);
                // putExtra needs WordItem to be Parcelable or Serializable, and the "Word Item"
                // key must match the one the receiving activity reads.
                intent.putExtra("Word Item", wordItem);
                startActivity(intent);
            }
        });
    }

}
