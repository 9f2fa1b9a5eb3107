/*
 * Shows suggested search terms as clickable rows, capped at four. A caller passes the terms and a
 * click callback through initAdapter, and each bound row gets its term plus that same callback
 * through the view holder.
 */
package com.renretix.shopdetail.suggestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;

import java.util.List;

import javax.inject.Inject;

public class SuggestionsSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int maxItemsToShow = 4;

    private List<String> items;
    private SuggestedSearchCallback callback;
    private Context context;

    @Inject
    public SuggestionsSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy, and does not notify the RecyclerView of the
     * change.
     */
    public void initAdapter(List<String> items, SuggestedSearchCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        ((SuggestionsSearchViewHolder)holder).bindView(items.get(position), callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionsSearchViewHolder(LayoutInflater.from(context).inflate(R.layout.suggested_search_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is zero before initAdapter runs, and otherwise the list size up to four: six
        // terms give four rows, and three terms give three.
        if (items == null)
            return 0;
        else
        if (items.size() <= maxItemsToShow)
            return items.size();
        else
            return maxItemsToShow;
    }
}
