/*
 * Shows a list of FoodCategoryViewModel items in a RecyclerView, one card per item. Each new
 * holder inflates the same layout and gets its own HeaderVariationCuisine built from the shared
 * ImageLoader and ImageUrlProvider. On bind, the header is cleared and then filled with a
 * HeaderControlCategoryModel holding the item, its position, the click listener and the RESTAURANT
 * business type. The adapter keeps its own list, filled at construction, so adding to or removing
 * from the caller's list later does not change what is shown.
 */
package com.renretix.listadapters.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.callbacks.OnRestaurantListItemClicked;
import com.renretix.listadapters.viewholdermodels.HeaderControlCategoryModel;
import com.renretix.listadapters.viewholders.HeaderVariationCuisine;
import com.renretix.listadapters.viewholders.ParentInfoCardViewHolder;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<ParentInfoCardViewHolder> {
    private Context context;
    private List<FoodCategoryViewModel> categoriesItems = new ArrayList<>();
    private OnRestaurantListItemClicked listener;
    private ImageLoader imageLoader;
    private ImageUrlProvider imageUrlProvider;

    public CategoriesAdapter(Context context, List<FoodCategoryViewModel> categoriesItems, ImageLoader imageLoader, ImageUrlProvider imageUrlProvider, OnRestaurantListItemClicked listener) {
        // Copies the elements into the adapter's own list; passing a null list here throws a
        // NullPointerException.
        this.categoriesItems.addAll(categoriesItems);
        this.context = context;
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Each holder gets a fresh header object, so no header instance is shared between rows.
     */
    private ParentInfoCardViewHolder loadCategorizeV2ViewHolder(ViewGroup parent) {
        HeaderVariationCuisine headerVariationCuisine = new HeaderVariationCuisine(imageLoader, imageUrlProvider);
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_item_v3, parent, false);
        return new ParentInfoCardViewHolder(v, headerVariationCuisine);
    }

    /**
     * Returns the internal list itself, so edits made through it change the adapter's data without
     * any notify call.
     */
    public List<FoodCategoryViewModel> getCategoriesItems() {
        return categoriesItems;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus 1.
     */
    public FoodCategoryViewModel getItem(int position){
        return categoriesItems.get(position);
    }

    @Override
    public int getItemCount() {
        return categoriesItems.size();
    }

    @Override
    public void onBindViewHolder(ParentInfoCardViewHolder holder, int position) {
        // Clears whatever an earlier bind left in a recycled header before new data is loaded.
        holder.restaurantHeader.cleanLayout();
        // Holders made by onCreateViewHolder always carry a HeaderVariationCuisine, so this check
        // passes for every holder built by this adapter.
        if (holder.restaurantHeader instanceof HeaderVariationCuisine) {
            holder.restaurantHeader.loadInformationInLayout(new HeaderControlCategoryModel(context, categoriesItems.get(position), BusinessType.RESTAURANT, listener, position));
        }
    }

    @Override
    public ParentInfoCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout and header type.
        return loadCategorizeV2ViewHolder(parent);
    }
}
