/*
 * Attribute key names for favorites tracking events; GTMFavoritesService uses each value as the
 * key of one attribute.
 */
package com.renretix.main.gtmtracking.favorites

enum class FavoritesValues(val value: String) {
    QUANTITY("myFavoritesQuantity"),
    OPEN_QUANTITY("myFavoritesOpenQuantity"),
    CLOSED_NOW_QUANTITY("myFavoritesClosedNowQuantity"),
    CLOSED_TODAY_QUANTITY("myFavoritesClosedTodayQuantity"),
    DELIVER_TO_LOCATION_QUANTITY("myFavoritesDeliverToLocationQuantity"),
    ORIGIN("favoriteOrigin"),
    ACTION("favoriteAction")
}
