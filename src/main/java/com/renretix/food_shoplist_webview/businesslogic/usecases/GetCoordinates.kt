package com.renretix.food_shoplist_webview.businesslogic.usecases

/**
 * The location the shop list web page is opened for: the stored one, or the device's current
 * coordinates when none is stored; null when neither is known.
 */
interface GetCoordinates {
    suspend fun getCoordinates(): GetCoordinatesImpl.LocationParams?
}
