/*
 * Shows a fixed slice of the word list from DatabaseHelper in a vertical RecyclerView with
 * dividers, with a banner ad below it. onCreate sets the layout first, because both helper methods
 * look up views in it, and then builds the list and loads the ad. Tapping a row sends that
 * WordItem as the "Word Item" extra to ExampleActivity, which reads it back under the same key.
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

public class ChineseActivityTwo extends AppCompatActivity {
    private DatabaseHelper databaseHelper;
    private ArrayList<WordItem> wordItems;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private WordAdapter adapter;
    public RecyclerView.ItemDecoration itemDivider;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_two);
        buildRecyclerView();
        showBannerAd();

    }

    private void buildRecyclerView() {
        // Constructing the helper copies the bundled database file into place before the query
        // below runs.
        databaseHelper = new DatabaseHelper(this);
        // An empty search text gives the pattern %%, so every row whose character and meaning are
        // both non-null is returned.
        wordItems = databaseHelper.getAllWords("");
        recyclerView = findViewById(R.id.recycler_view_hsk_two);
        // Lets RecyclerView skip re-measuring its own size when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);

        // Takes rows 150 to 299, which is 150 words. The query must return at least 300 rows or
        // subList throws IndexOutOfBoundsException. The slice is a view over wordItems, not a
        // copy.
        List<WordItem> wordItemList = wordItems.subList(150, 300);

        adapter = new WordAdapter(wordItemList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        itemDivider = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDivider);

        // The key "Word Item" must match the one ExampleActivity passes to getParcelableExtra, so
        // WordItem travels as a Parcelable.
        adapter.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(WordItem item) {
                Intent intent = new Intent(ChineseActivityTwo.this, ExampleActivity.class);
                intent.putExtra("Word Item", item);
                startActivity(intent);
            }
        });
    }
    private void showBannerAd() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing waits for initialization to finish; the banner request below is issued right
            // away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load an ad into the AdMob banner view.
        mAdView = findViewById(R.id.adViewTwo);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
