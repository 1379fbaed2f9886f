/*
 * Shows dictionary words in a RecyclerView, each row with character, pinyin and meaning. A Filter
 * narrows the rows to words whose character or meaning contains a query. The filter stores the
 * lower-cased query in searchString before its results are published, so the rebinding triggered
 * by notifyDataSetChanged can mark the first match in each row. A row click passes the WordItem at
 * the clicked position to the listener set beforehand.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordViewHolder> implements Filterable {
    /**
     * The same list object the caller passed in; filtering clears and refills it in place, so the
     * caller's list changes too.
     */
    private final List<WordItem> wordList;
    /**
     * Unfiltered snapshot made in the constructor; every search runs over this copy.
     */
    private final List<WordItem> wordListFull;
    private OnItemClickListener mListener;
    /**
     * The current lower-cased, trimmed query; an empty value means no highlighting.
     */
    String searchString = "";

    public WordAdapter(List<WordItem> wordList) {
        this.wordList = wordList;
        this.wordListFull = new ArrayList<>(wordList);
    }

    public interface OnItemClickListener {
        void OnItemClick(WordItem item);
    }

    /**
     * Call this before holders are created: onCreateViewHolder hands the current mListener to each
     * holder, which keeps it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewCharacter, textViewPinyin, textViewMeaning;

        public WordViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            textViewCharacter = itemView.findViewById(R.id.text_view_character_e);
            textViewPinyin = itemView.findViewById(R.id.text_view_pinyin_e);
            textViewMeaning = itemView.findViewById(R.id.text_view_meaning);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // NO_POSITION means the row is being removed or not yet laid out, so the
                        // click is ignored rather than reading index -1.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            listener.OnItemClick(wordList.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_item, parent, false);
        return new WordViewHolder(itemView, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
        WordItem currentItem = wordList.get(position);
        // Plain text is set first on every bind, so a recycled row loses highlights left over from
        // an earlier item or query.
        holder.textViewCharacter.setText(currentItem.getCharacter());
        holder.textViewPinyin.setText(currentItem.getPinyin());
        holder.textViewMeaning.setText(currentItem.getMeaning());

        // Both texts are lower-cased with the same default locale as searchString so the
        // comparison is case-insensitive; character and meaning must be non-null.
        String characterLowerCase = currentItem.getCharacter().toLowerCase(Locale.getDefault());
        String meaningLowerCase = currentItem.getMeaning().toLowerCase(Locale.getDefault());

        // The isEmpty check matters because every string contains "", which would otherwise put a
        // zero-length span at offset 0 on every row. A match in the character gets a grey
        // background.
        if (characterLowerCase.contains(searchString) && !searchString.isEmpty()) {
            int startPos = characterLowerCase.indexOf(searchString);
            int endPos = startPos + searchString.length();
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(holder.textViewCharacter.getText());
            spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#CFCFCF")), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textViewCharacter.setText(spannable);
        }

        // Only the first occurrence is marked. For example, searchString "ab" in the meaning "Cab
        // ab" lower-cases to "cab ab"; indexOf gives 1, and the span covers offsets 1 to 3, the
        // "ab" inside "Cab".
        if (meaningLowerCase.contains(searchString) && !searchString.isEmpty()) {
            int startPos = meaningLowerCase.indexOf(searchString);
            int endPos = startPos + searchString.length();
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(holder.textViewMeaning.getText());
            // A single empty state set matches every view state, so the colour stays blue whether
            // or not the row is pressed or selected.
            ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.BLUE});
            // Bold serif text in that blue; the size of -1 leaves the text size as it is.
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan("Serif", Typeface.BOLD, -1, blueColor, null);
            spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textViewMeaning.setText(spannable);
        }
    }

    @Override
    public int getItemCount() {
        return wordList.size();
    }

    @Override
    public Filter getFilter() {
        return dataFilter;
    }

    private Filter dataFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<WordItem> filteredList = new ArrayList<>();
            // Stored lower-cased so it can be matched against the lower-cased texts when binding
            searchString = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault()).trim();
            // A null or empty query restores the whole snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(wordListFull);
            } else {
                // Matches the character or the meaning only, case-insensitively; pinyin is never
                // searched.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (WordItem item : wordListFull) {
                    if (item.getCharacter().toLowerCase().contains(filterPattern) || item.getMeaning().toLowerCase().contains(filterPattern))
                        filteredList.add(item);
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after filtering; the list is refilled in place and every row
            // is rebound, which applies the new searchString highlights.
            wordList.clear();
            wordList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
