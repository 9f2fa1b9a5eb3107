/*
 * Callback for a favourite click, carrying a shop id and a boolean value.
 */
package com.renretix.home.ui.adapter.callback;

public interface FavouritesOnClickCallback {
    void onFavouriteClick(long shopId, boolean value);
}
