/*
 * Shows products in a two-column staggered grid, first from the local store kept by
 * GetProductDatabaseHelper and then, on swipe-to-refresh, from the network through
 * ProductRetrofitClient. A successful network reply replaces the shown list, gets a new adapter
 * and rewrites the stored copy, so the next launch starts from the latest fetched products.
 * readAllData rebuilds the list in place from a database cursor by column position.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Adapters.ProductAdapter;
import uz.kf.chinese.uzbek.yao.jiu.hsk.DbHelper.GetProductDatabaseHelper;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.ProductModel;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit.FetchProductResponse;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Retrofit.ProductRetrofitClient;

public class ShoppingActivity extends AppCompatActivity {
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<ProductModel> productList;
    private RecyclerView recyclerView;
    private ProductAdapter adapter;
    private GetProductDatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        databaseHelper = new GetProductDatabaseHelper(this);
        // The returned list is the one the adapter receives.
        productList = databaseHelper.getData();
        recyclerView = findViewById(R.id.product_recycler_view);

        // Adapter changes cannot alter the grid's own size, which lets RecyclerView skip resizing
        // itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ProductAdapter(productList, getApplicationContext());
        // Shuffling after the adapter is built but before it is attached still changes the shown
        // order, because the adapter holds this same list. Each launch shows the stored products
        // in a new random order.
        Collections.shuffle(productList);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // enqueue returns at once, so the next two lines run before any reply arrives. The
                // spinner is hidden immediately, and new data appears only when onResponse
                // installs its adapter.
                getFromAPI();
                if (adapter != null) adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    private void readAllData() {
        productList.clear();
        Cursor cursor = databaseHelper.readAllData();
        // Rows map to ProductModel by position: column 0 is read as an int and columns 1 to 6 as
        // strings, in the constructor's argument order.
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                productList.add(new ProductModel(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6)
                ));
            }
        }
        cursor.close();
        databaseHelper.close();
    }

    private void getFromAPI() {
        ProductRetrofitClient.getProductRetrofit().fetchProduct().enqueue(new Callback<FetchProductResponse>() {
            @Override
            public void onResponse(Call<FetchProductResponse> call, Response<FetchProductResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The field now points at the fetched list and a new adapter is attached,
                    // since the old adapter still holds the previous list.
                    productList = response.body().getProductList();
                    adapter = new ProductAdapter(productList, getApplicationContext());
                    recyclerView.setAdapter(adapter);
                    // The stored products are replaced only once the new ones have arrived.
                    databaseHelper.deleteOldCache();
                    for (ProductModel pm : productList) {
                        databaseHelper.addData(pm);
                    }

                } else
                    Toast.makeText(getApplicationContext(), "Internet bilan bog'liq muammo! \n VPN", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<FetchProductResponse> call, Throwable t) {
                Toast.makeText(ShoppingActivity.this, "Muammo!?" + call + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
