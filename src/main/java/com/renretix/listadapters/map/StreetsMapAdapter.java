/*
 * Shows a list of streets and keeps at most one of them selected. Each holder reports its clicks
 * back to this adapter. The adapter clears the selection on every street, marks the clicked one,
 * redraws the whole list and then forwards the street to the outer callback.
 */
package com.renretix.listadapters.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.models.models.location.Street;
import com.renretix.presenters.map.callbacks.MapItemClickCallback;

import java.util.List;

public class StreetsMapAdapter extends RecyclerView.Adapter<StreetViewHolder> implements MapItemClickCallback {
    private Context context;
    private List<Street> items;
    private FontsUtil fontsUtil;
    private String cityName;
    private MapItemClickCallback callback;
    private boolean hasMoreThanOneItem = false;

    public StreetsMapAdapter(Context context, List<Street> items, FontsUtil fontsUtil, String cityName, MapItemClickCallback callback) {
        this.context = context;
        this.items = items;
        this.fontsUtil = fontsUtil;
        this.cityName = cityName;
        this.callback = callback;
        // Computed once here, so later changes to the list size do not update it; with a single
        // street, no row gets the highlight background.
        this.hasMoreThanOneItem = items.size() > 1;
    }

    private void resetSelected() {
        for (Street street : items) {
            street.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onStreetClick(Street street) {
        resetSelected();
        street.setSelected(true);
        // A full refresh is needed because the previously selected row, wherever it is in the
        // list, must be redrawn as unselected.
        notifyDataSetChanged();
        callback.onStreetClick(street);
    }

    @Override
    public void onBindViewHolder(StreetViewHolder holder, int position) {
        holder.bindView(items.get(position), hasMoreThanOneItem, fontsUtil, cityName, this);
    }

    @Override
    public StreetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StreetViewHolder(LayoutInflater.from(context).inflate(R.layout.odd_cities_list_item, parent, false));
    }
}
