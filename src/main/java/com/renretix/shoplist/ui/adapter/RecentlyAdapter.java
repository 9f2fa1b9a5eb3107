/*
 * Shows recent search texts in a RecyclerView and forwards delete taps and row taps to the
 * callback passed to the constructor. setData replaces the whole list and redraws every row. The
 * BDUI flag chooses which row layout newly created holders inflate.
 */
package com.renretix.shoplist.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.models.models.db.RecentlySearchText;
import com.renretix.shoplist.ui.adapter.viewholder.RecentlyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecentlyAdapter extends RecyclerView.Adapter<RecentlyViewHolder> {

    public interface RecentlyAdapterClick {
        void onDeleteClicked(RecentlySearchText recentlySearchText);
        void onRecentlyClicked(RecentlySearchText recentlySearchText);
    }

    private List<RecentlySearchText> items = new ArrayList<>();
    /**
     * The flag is read only when a holder is created, so changing it after rows exist affects only
     * holders built later.
     */
    private Boolean bduiEnabled = false;

    private RecentlyAdapterClick callback;

    public RecentlyAdapter(RecentlyAdapterClick callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The parameter is a boxed Boolean; passing null makes the if in onCreateViewHolder throw when
     * it unboxes the value.
     */
    public void setBDUISearchEnabled(Boolean bduiEnabled) {
        this.bduiEnabled = bduiEnabled;
    }

    public void setData(List<RecentlySearchText> data) {
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter until setData is called again.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecentlyViewHolder holder, int position) {
        holder.bindView(items.get(position), callback);
    }

    @NonNull
    @Override
    public RecentlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(bduiEnabled) {
            return new RecentlyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sg_recently_search_item, parent, false));
        }else {
            return new RecentlyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recently_search_item, parent, false));
        }
    }
}
