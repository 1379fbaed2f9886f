/*
 * Shows a searchable, shuffled word list built from offline words plus words fetched online. On
 * creation it loads words from DatabaseHelper and then reads the SQLite cache of online words. If
 * the cache holds words and has not expired, both sets are shown together. Otherwise the offline
 * words are shown and a Retrofit request fetches fresh words. A successful fetch replaces the list
 * with the fetched words, stores the fetch time in shared preferences under "cache", and rewrites
 * the cache table. Tapping a word opens ExampleActivity with that item.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.kf.chinese.uzbek.yao.jiu.hsk.DatabaseHelper;
import uz.kf.chinese.uzbek.yao.jiu.hsk.DbHelper.OnlineDatabaseHelper;
import uz.kf.chinese.uzbek.yao.jiu.hsk.ExampleActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit.FetchWordResponse;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit.WordRetrofitClient;
import uz.kf.chinese.uzbek.yao.jiu.hsk.WordAdapter;
import uz.kf.chinese.uzbek.yao.jiu.hsk.WordItem;

public class HomeFragment extends Fragment {
    private View view;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration divider;
    private WordAdapter adapter;
    private SearchView searchView;
    private Animation anim_from_bottom;
    private Animation anim_from_top;
    private Animation anim_from_left;

    /**
     * Never shuffled directly, because loadRecyclerViewOnlineData copies it before combining it
     * with cached words.
     */
    private List<WordItem> itemListOffline;
    /**
     * Rows read back from OnlineDatabaseHelper, where an empty list means nothing is cached.
     */
    private ArrayList<WordItem> cache;
    private OnlineDatabaseHelper onlineDatabaseHelper;
    private ArrayList<WordItem> itemListOnline;
    private DatabaseHelper databaseHelper;
    private SharedPreferences preferences;
    /**
     * Set only by cacheExpire, and once true it stays true for this fragment instance.
     */
    private boolean isCacheExpire = false;

    private final String URL = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        setUpSearch();
        // Search is set up first, but its listener reads adapter only when the text changes, and
        // by then setUpRecyclerView has installed one.
        setUpRecyclerView();
        return view;
    }

    private void setUpSearch() {
        searchView = view.findViewById(R.id.search_view_home);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("Qidiruv");
        searchView.setPadding(0, 5, 5, 0);
        searchView.setSubmitButtonEnabled(true);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the current adapter. A new adapter from setAdapter starts unfiltered, so
                // text already in the search box is not applied to it again.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        anim_from_bottom = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_from_bottom);
        anim_from_top = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_from_top);
        anim_from_left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_from_left);
    }

    private void setUpRecyclerView(){
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);

        databaseHelper = new DatabaseHelper(getContext());
        itemListOffline = databaseHelper.getAllWords("");

        onlineDatabaseHelper = new OnlineDatabaseHelper(getContext());
        // Needs onlineDatabaseHelper and itemListOffline, which are set just above.
        loadRecyclerViewOnlineData();
    }

    private void loadRecyclerViewOnlineData() {
        cache = onlineDatabaseHelper.getData();
        cacheExpire();
        // Works on a copy, so the addAll here and the shuffle inside setAdapter leave
        // itemListOffline unchanged.
        ArrayList<WordItem> combineList = new ArrayList<>(itemListOffline);
        // Cached words are used only when present and not expired. An empty or expired cache falls
        // through to the network fetch, with the offline words shown meanwhile.
        if (cache.size() > 0 && !isCacheExpire) {
            combineList.addAll(cache);
            setAdapter(combineList);
        } else {
            setAdapter(combineList);
            getFromAPI();
        }
    }

    private void cacheExpire(){
        // addToCache stores this value as epoch milliseconds. The default 0 means nothing has been
        // cached, and that case never counts as expired.
        long savedTime = preferences.getLong("cache", 0);
        if (savedTime > 0){
            long currentTime = new Date().getTime();
            long diff = currentTime - savedTime;
            // Example: saved at 1,000,000 ms with now at 3,500,000 ms gives a diff of 2,500,000
            // ms, or 2,500 seconds. That is not above the limit, so the cache stays valid.
            long diffSecond = diff / 1000;
            if (diffSecond > 999999999){
                isCacheExpire = true;
                Toast.makeText(getContext(), "Muddat o'tdi", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getFromAPI(){
        // The request runs asynchronously, and its callbacks arrive after the offline list is
        // already on screen.
        WordRetrofitClient.getRetrofit().fetchWords().enqueue(new Callback<FetchWordResponse>() {
            @Override
            public void onResponse(Call<FetchWordResponse> call, Response<FetchWordResponse> response) {
                if (response.isSuccessful()){
                    // Shows only the fetched words in place of the combined list. setAdapter
                    // shuffles this list before it is cached, so the cache keeps the shuffled
                    // order.
                    itemListOnline = response.body().getWordList();
                    setAdapter(itemListOnline);
                    addToCache(itemListOnline);
                }else {
                    Toast.makeText(getContext(), "notSuccessful", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<FetchWordResponse> call, Throwable t) {
                Toast.makeText(getContext(), "Online ma'lumotni saqlashda muammo yuzaga keldi", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shuffles the given list in place, so the caller's list order changes too. A new adapter is
     * created each time, with the click listener, which resets any active filter and the scroll
     * position.
     */
    private void setAdapter(List<WordItem> itemList) {
        Collections.shuffle(itemList);
        adapter = new WordAdapter(itemList);
        adapter.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(WordItem item) {
                Intent intent = new Intent(getActivity(), ExampleActivity.class);
                intent.putExtra("Word Item", item);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void addToCache(List<WordItem> itemList){
        // The fetch time is saved first, then deleteOldCache clears the table so old rows don't
        // mix with the new set.
        preferences.edit().putLong("cache", new Date().getTime()).apply();
        onlineDatabaseHelper.deleteOldCache();
        // Each addData call opens and closes the database, so this loop makes one separate insert
        // per word.
        for (int i = 0; i < itemList.size(); i++) {
            onlineDatabaseHelper.addData(itemList.get(i));
        }
        Toast.makeText(getContext(), "Saqlandi " + itemList.size(), Toast.LENGTH_SHORT).show();
    }


}
