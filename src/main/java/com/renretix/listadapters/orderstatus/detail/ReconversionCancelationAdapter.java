/*
 * Shows a fixed list of shops in a RecyclerView, one PartnersViewHolder per row. Each row is
 * created through PartnersViewHolder.from with the display metrics and the total shop count, then
 * bound to its shop, its position and the shared swimlane tracking object. The adapter keeps the
 * caller's list itself, so any change to that list needs a matching notify call.
 */
package com.renretix.listadapters.orderstatus.detail;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners.PartnersViewHolder;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.List;

public class ReconversionCancelationAdapter extends RecyclerView.Adapter<PartnersViewHolder> {

    private List<Shop> items;
    private ImageLoader imageLoader;
    private DisplayMetrics displayMetrics;
    private ShopUtils shopUtils;
    private TrackingSwimlane trackingSwimlane;

    public ReconversionCancelationAdapter(List<Shop> items, ImageLoader imageLoader, DisplayMetrics displayMetrics, ShopUtils shopUtils, TrackingSwimlane trackingSwimlane) {
        this.items = items;
        this.imageLoader = imageLoader;
        this.displayMetrics = displayMetrics;
        this.shopUtils = shopUtils;
        this.trackingSwimlane = trackingSwimlane;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PartnersViewHolder holder, int position) {
        // Every row gets the same trackingSwimlane instance; only the position passed with it
        // tells the rows apart.
        holder.bindView(items.get(position), position, trackingSwimlane);
    }

    @Override
    @NonNull
    public PartnersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The count is read when the holder is created, so a holder made before the list changes
        // size keeps the old count.
        return PartnersViewHolder.from(parent, displayMetrics, items.size());
    }
}
