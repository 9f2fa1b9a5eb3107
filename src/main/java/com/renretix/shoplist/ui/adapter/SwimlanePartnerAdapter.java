/*
 * Paged adapter for the partner shops of a swimlane. PartnersViewHolder builds and binds rows of
 * type PARTNER, and every other view type, such as the paging cell, falls back to PagedAdapter.
 * loadItems passes the items and the paging callback to the base class and keeps the two click
 * listeners for partner holders.
 */
package com.renretix.shoplist.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renretix.R;
import com.renretix.baseui.deprecated.pager.PagedAdapter;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.baseui.deprecated.pager.PagingCallback;
import com.renretix.listadapters.callbacks.FavouritesOnClickCallback;
import com.renretix.listadapters.homerestaurantlistadapter.ShopListItemClickListener;
import com.renretix.shoplist.ui.adapter.viewholder.PartnersViewHolder;

import java.util.List;

@Deprecated
public class SwimlanePartnerAdapter extends PagedAdapter<PagedViewHolder, PagedViewModel> {

    private ShopListItemClickListener shopClickedListener;
    private FavouritesOnClickCallback favouriteClickedListener;

    @Override
    public PagedViewModel getItem(int position) {
        return items.get(position);
    }

    public void loadItems(List<PagedViewModel> itemList, ShopListItemClickListener shopClickedListener, FavouritesOnClickCallback favouriteClickedListener,
                          PagingCallback pagingCallback) {

        initItems(itemList, pagingCallback);
        this.shopClickedListener = shopClickedListener;
        this.favouriteClickedListener = favouriteClickedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PagedViewHolder holder, int position) {
        // Both checks are needed: a PARTNER position bound to a holder of another class falls
        // through to the base binding.
        if (getItemViewType(position) == ViewType.PARTNER && holder instanceof PartnersViewHolder) {
            PartnersViewHolder partnerVH = (PartnersViewHolder) holder;
            partnerVH.bindView(getItem(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    @NonNull
    public PagedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.PARTNER) {
            // The listeners are handed over at creation, so each holder keeps the pair that
            // loadItems had stored when the holder was built.
            return PartnersViewHolder.from(parent, shopClickedListener, favouriteClickedListener);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected int getPagingCell() {
        // Layout that the base class inflates for its paging row.
        return R.layout.row_paging_partner;
    }

    public static class ViewType {
        /**
         * The view type shared by onCreateViewHolder and onBindViewHolder; the base
         * getItemViewType must return it for partner rows.
         */
        public static final int PARTNER = 1;
    }
}
