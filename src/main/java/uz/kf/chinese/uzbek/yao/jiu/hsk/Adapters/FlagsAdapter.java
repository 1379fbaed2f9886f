/*
 * Shows a searchable list of flag entries in a RecyclerView. Each row has an image plus Chinese,
 * pinyin, Uzbek and English names. Rows are read from the displayed list, while the Filter
 * rebuilds that list from a snapshot taken at construction. publishResults then replaces the
 * displayed list's contents and redraws every row. A row click hands the bound FlagsModel to the
 * registered listener.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uz.kf.chinese.uzbek.yao.jiu.hsk.Models.FlagsModel;
import uz.kf.chinese.uzbek.yao.jiu.hsk.R;

public class FlagsAdapter extends RecyclerView.Adapter<FlagsAdapter.FlagViewHolder> implements Filterable
{
    /**
     * The list the rows are drawn from. It is the caller's own list, not a copy, so each filter
     * pass clears and refills the caller's list too.
     */
    private List<FlagsModel> flagsList;
    /**
     * Snapshot of all entries taken in the constructor. Every filter pass searches this copy, so
     * entries added to the caller's list later are never found by a search.
     */
    private List<FlagsModel> flagsListFull;
    private OnFlagClickListener mListener;

    public interface OnFlagClickListener {
        void OnFlagClick(FlagsModel item);
    }

    /**
     * Call this before RecyclerView creates its view holders. Each holder captures mListener when
     * it is built, and holders made earlier keep the old value.
     */
    public void setOnFlagClickListener(OnFlagClickListener listener) {
        mListener = listener;
    }

    public FlagsAdapter(List<FlagsModel> flagsList) {
        this.flagsList = flagsList;
        this.flagsListFull = new ArrayList<>(flagsList);
    }

    public class FlagViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewFlagImage;
        private TextView textViewCharacter, textViewPinyin, textViewUzbek, textViewEnglish;

        public FlagViewHolder(@NonNull View itemView, OnFlagClickListener listener) {
            super(itemView);
            imageViewFlagImage = itemView.findViewById(R.id.image_view_flag);
            textViewCharacter = itemView.findViewById(R.id.tv_character_flag);
            textViewPinyin = itemView.findViewById(R.id.tv_pinyin_flag);
            textViewUzbek = itemView.findViewById(R.id.tv_uzbek_flag);
            textViewEnglish = itemView.findViewById(R.id.tv_english_flag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // A row that is being removed or not yet laid out reports NO_POSITION, so
                        // the click is dropped instead of indexing the list with -1.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            listener.OnFlagClick(flagsList.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public FlagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flags_item, parent, false);
        return new FlagViewHolder(itemView, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FlagViewHolder holder, int position) {
        FlagsModel currentItem = flagsList.get(position);
        holder.imageViewFlagImage.setImageResource(currentItem.getFlag_image());
        holder.textViewCharacter.setText(currentItem.getChinese_name());
        holder.textViewPinyin.setText(currentItem.getChinese_pinyin());
        holder.textViewUzbek.setText(currentItem.getUzbek_name());
        holder.textViewEnglish.setText(currentItem.getEnglish_name());
    }

    @Override
    public int getItemCount() {
        return flagsList.size();
    }

    @Override
    public Filter getFilter() {
        return flagsFilter;
    }

    private Filter flagsFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<FlagsModel> filteredList = new ArrayList<>();
            // A null or empty query restores every entry from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(flagsListFull);
            } else {
                // The query is lower-cased and trimmed, so a query of only spaces becomes empty
                // and still matches all entries, since every string contains the empty string.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (FlagsModel item : flagsListFull) {
                    // Case-insensitive substring match on the Chinese, Uzbek and English names;
                    // pinyin is not searched, and a null name would throw here. For example, the
                    // query "Uz" becomes "uz" and matches an English name "Uzbekistan".
                    if (item.getChinese_name().toLowerCase().contains(filterPattern) || item.getUzbek_name().toLowerCase().contains(filterPattern) || item.getEnglish_name().toLowerCase().contains(filterPattern))
                        filteredList.add(item);
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering. The list is refilled in place, so
            // getItemCount, binding and click lookups all see the filtered entries, and
            // notifyDataSetChanged redraws every row.
            flagsList.clear();
            flagsList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
