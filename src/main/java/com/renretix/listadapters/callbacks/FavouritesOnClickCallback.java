/*
 * Callback that is handed a shop id and an open flag when a favourite is clicked.
 */
package com.renretix.listadapters.callbacks;

public interface FavouritesOnClickCallback {
    void onFavouriteClick(long shopId, boolean isOpen);
}
