/*
 * Builds a vertical list of WordItems from DatabaseHelper with dividers between rows, and opens
 * ExampleActivity with the tapped item. onCreate runs three steps in order: it inflates the
 * layout, calls buildRecyclerView, then calls showBannerAd. Both later steps look views up by id,
 * so neither can move ahead of setContentView. The click listener hands the selected WordItem
 * itself to the next activity under the "Word Item" extra.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the word rows at indices 300 to 599, with a banner ad.
 */
public class ChineseActivityThree extends AppCompatActivity {

    private DatabaseHelper databaseHelper;
    private ArrayList<WordItem> wordItems;
    private RecyclerView recyclerView;
    private WordAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDivider;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_three);
        buildRecyclerView();
        showBannerAd();
    }

    private void buildRecyclerView(){
        databaseHelper = new DatabaseHelper(this);
        wordItems = databaseHelper.getAllWords("");
        // The id is spelled recycler_view_hsk_tree and must match the layout exactly; a mismatch
        // leaves recyclerView null and the next line throws.
        recyclerView = findViewById(R.id.recycler_view_hsk_tree);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so changes
        // to those contents need not trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        // 600 - 300 = 300 rows. Fewer than 600 words throws IndexOutOfBoundsException, and the
        // slice stays backed by wordItems.
        List<WordItem> wordItemList = wordItems.subList(300, 600);
        // The adapter holds the backed slice, so its row count is 300 and adapter positions start
        // at 0, not at 300.
        adapter = new WordAdapter(wordItemList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        itemDivider = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        // VERTICAL matches the LinearLayoutManager's default orientation and draws a horizontal
        // line between rows.
        recyclerView.addItemDecoration(itemDivider);

        adapter.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(WordItem wordItem) {
                Intent intent = new Intent(ChineseActivityThree.this, ExampleActivity.class);
                // WordItem must be Parcelable or Serializable for this putExtra overload to accept
                // it.
                intent.putExtra("Word Item", wordItem);
                startActivity(intent);
            }
        });
    }

    private void showBannerAd() {
        // initialize runs asynchronously and its callback is empty, so the ad request below is
        // issued without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // activity_chinese_three must contain adViewThree; otherwise mAdView is null and loadAd
        // throws NullPointerException.
        mAdView = findViewById(R.id.adViewThree);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
