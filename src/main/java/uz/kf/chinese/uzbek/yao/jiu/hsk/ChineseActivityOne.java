/*
 * Displays words 2499 up to 2649 as a vertical list with dividers and a banner ad; tapping a row
 * opens ExampleActivity with that word. onCreate inflates the layout, then buildRecyclerView loads
 * the words through DatabaseHelper, slices them and attaches a WordAdapter with a click listener.
 * Last, it starts MobileAds initialization with an empty callback and immediately loads an
 * AdRequest into adViewOne.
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

public class ChineseActivityOne extends AppCompatActivity {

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
        setContentView(R.layout.activity_chinese_one);
        // Order matters: buildRecyclerView looks up its RecyclerView by id, which only works once
        // setContentView has inflated the layout.
        buildRecyclerView();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // adViewOne must exist in activity_chinese_one, or loadAd throws NullPointerException.
        mAdView = findViewById(R.id.adViewOne);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void buildRecyclerView(){
        databaseHelper = new DatabaseHelper(this);
        wordItems = databaseHelper.getAllWords("");
        recyclerView = findViewById(R.id.recycler_view_hsk_one);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        // 2649 - 2499 = 150 rows, following the 1199-to-2499 slice in ChineseActivityFive. Any
        // list shorter than 2649 throws IndexOutOfBoundsException here.
        List<WordItem> wordItemList = wordItems.subList(2499, 2649);
        adapter = new WordAdapter(wordItemList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        itemDivider = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDivider);

        // The adapter reports the WordItem rather than a position, so the handler needs no
        // arithmetic with the 2499 offset.
        adapter.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(WordItem wordItem) {
                Intent intent = new Intent(ChineseActivityOne.this, ExampleActivity.class);
                intent.putExtra("Word Item", wordItem);
                startActivity(intent);
            }
        });
    }
}
