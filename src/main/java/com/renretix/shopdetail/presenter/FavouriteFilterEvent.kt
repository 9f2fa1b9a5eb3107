package com.renretix.shopdetail.presenter

/**
 * Posted on the app's RxBus when the favourites filter of the shop menu is switched on or off; the
 * menu presenter shows the filter's new state on its screen.
 */
class FavouriteFilterEvent(val isFavorite: Boolean)
