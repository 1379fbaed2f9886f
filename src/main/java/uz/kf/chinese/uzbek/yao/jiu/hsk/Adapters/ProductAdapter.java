/*
 * Shows a list of ProductModel items as RecyclerView rows of image, name and price, and starts
 * ShowAllDataActivity with the tapped product attached as an extra. onCreateViewHolder inflates
 * product_item, and the holder looks up its three views once and installs the click listener.
 * onBindViewHolder then only fills the texts and loads the image through Glide. Binding and
 * clicking share the list and context given to the constructor, and adapter positions index
 * straight into that list.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Advanced.ShowAllDataActivity;
import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.ProductModel;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

/**
 * Grid cells of the shop: image, name and price. A tapped cell opens the product's detail screen.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * Kept by reference, not copied; it is read by position at bind time and again at click time,
     * so both see the same items.
     */
    private final List<ProductModel> productList;
    /**
     * Used for Glide loading and for reading the extra's key string; the activity itself is
     * started from the row's context.
     */
    private final Context context;

    public ProductAdapter(List<ProductModel> productList, Context context) {
        this.productList = productList;
        this.context = context;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageViewProduct;
        private final TextView textViewName, textViewPrice;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewProduct = itemView.findViewById(R.id.product_item_image);
            textViewName = itemView.findViewById(R.id.product_item_name);
            textViewPrice = itemView.findViewById(R.id.product_item_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or
                    // rebound, and productList.get(-1) would throw; such taps are skipped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The row's own context is the activity, so the new screen starts in its
                        // task.
                        Intent intent = new Intent(view.getContext(), ShowAllDataActivity.class);
                        // The product travels as a Parcelable under the key held in the string
                        // resource data_intent, so the receiving screen must read it with that
                        // same key.
                        intent.putExtra(context.getString(R.string.data_intent), productList.get(getAdapterPosition()));
                        view.getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ProductModel currentItem = productList.get(position);
        // Glide loads asynchronously, and calling into on a recycled ImageView replaces that
        // view's earlier request, so a reused row does not end up showing an older product's
        // image.
        Glide.with(context).load(currentItem.getProductImage()).into(holder.imageViewProduct);
        holder.textViewName.setText(currentItem.getProductName());
        // productPrice is a String, so this is the CharSequence overload; an int passed here would
        // be taken as a resource id.
        holder.textViewPrice.setText(currentItem.getProductPrice());
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }
}
