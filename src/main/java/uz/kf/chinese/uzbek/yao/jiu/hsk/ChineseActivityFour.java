/*
 * Shows words 600 up to 1199 in a vertical list with dividers and a banner ad, and opens
 * ExampleActivity for the tapped word. onCreate inflates the layout and builds the list from
 * DatabaseHelper through a WordAdapter. It then starts MobileAds initialization and loads an
 * AdRequest into the adViewFour banner without waiting for the initialization callback, which is
 * empty.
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

public class ChineseActivityFour extends AppCompatActivity {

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
        setContentView(R.layout.activity_chinese_four);
        // Must run after setContentView, because the findViewById call inside it returns null
        // until the layout is inflated.
        buildRecyclerView();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The inflated layout must contain adViewFour; otherwise mAdView is null and loadAd throws
        // NullPointerException.
        mAdView = findViewById(R.id.adViewFour);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void buildRecyclerView(){
        databaseHelper = new DatabaseHelper(this);
        wordItems = databaseHelper.getAllWords("");
        recyclerView = findViewById(R.id.recycler_view_hsk_four);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        // 1199 - 600 = 599 rows, picking up where ChineseActivityThree's 300-to-600 slice ends. A
        // list shorter than 1199 throws IndexOutOfBoundsException.
        List<WordItem> wordItemList = wordItems.subList( 600, 1199);
        adapter = new WordAdapter(wordItemList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With a vertical LinearLayoutManager, the VERTICAL orientation draws a horizontal divider
        // between rows.
        itemDivider = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDivider);

        adapter.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(WordItem wordItem) {
                Intent intent = new Intent(ChineseActivityFour.this, ExampleActivity.class);
                // The tapped WordItem itself travels in the Intent under "Word Item", so putExtra
                // needs it to be Parcelable or Serializable.
                intent.putExtra("Word Item", wordItem);
                startActivity(intent);
            }
        });
    }
}
