/*
 * Property keys attached to favorites tracking events; FavoritesTracker uses each key's value when
 * it builds those events.
 */
package com.renretix.gtmtracking.favorites

enum class FavoritesValues(val value: String) {
    QUANTITY("myFavoritesQuantity"),
    OPEN_QUANTITY("myFavoritesOpenQuantity"),
    CLOSED_NOW_QUANTITY("myFavoritesClosedNowQuantity"),
    CLOSED_TODAY_QUANTITY("myFavoritesClosedTodayQuantity"),
    DELIVER_TO_LOCATION_QUANTITY("myFavoritesDeliverToLocationQuantity"),
    ORIGIN("favoriteOrigin"),
    ACTION("favoriteAction")
}
