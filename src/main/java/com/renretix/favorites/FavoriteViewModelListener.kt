/*
 * A callback with no arguments that the favourites adapter hands to each shop cell.
 */
package com.renretix.favorites

interface FavoriteViewModelListener {
    fun onFavoriteClick()
}
