/*
 * Passes view models to the favorites holders. Each method only calls the holder's bindView with
 * the given model, so the holder decides how to render it. It keeps no state and is built by
 * injection through its empty constructor.
 */
package com.renretix.favorites.viewholders;

import com.renretix.favorites.viewmodels.FavoritesSeparatorViewModel;
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.FavoritesViewHolder;
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel;

import javax.inject.Inject;

public class FavoritesViewHolderBinder {

    @Inject
    public FavoritesViewHolderBinder() {
    }

    public void bindRestaurant(FavoritesViewHolder holder, InfoCardUiModel infoCardUiModel) {
        holder.bindView(infoCardUiModel);
    }

    public void bindSeparator(FavoritesSeparatorViewHolder holder, FavoritesSeparatorViewModel favoritesSeparatorViewModel) {
        holder.bindView(favoritesSeparatorViewModel);
    }
}
