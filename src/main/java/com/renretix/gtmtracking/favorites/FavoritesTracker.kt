/*
 * Builds favorites analytics events through TrackingManager and sends them: one event per add or
 * delete click, and one summary event with shop counts when a favorites list loads. Each method
 * catches any exception and logs it against its event instead of throwing.
 */
package com.renretix.gtmtracking.favorites

import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.models.models.shopping.Shop
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Events

import javax.inject.Inject

/**
 * Tracker for the Favorites feature.
 */
@Suppress("MaxLineLength")
class FavoritesTracker
@Inject constructor() : BaseGTMHandler() {

    // origin defaults to MY_FAVORITE; the action is ADD when added is true, otherwise DELETE, and
    // the shop id is sent as a decimal string.
    fun added(shopId: Long, origin: String = MY_FAVORITE, added: Boolean) {
        try {
            val event = TrackingManager.createEvent(Events.FAVORITES.value)
                .addProperty("shopId", shopId.toString())
                .addProperty(FavoritesValues.ORIGIN.value, origin)
                .addProperty(FavoritesValues.ACTION.value, if (added) ADD else DELETE)
            event.send()
        } catch (e: Exception) {
            logException(e, Events.FAVORITES)
        }
    }

    // Each count runs over the whole list. For example, three shops with two open and one closed
    // today give quantity 3, open 2 and closed today 1. The deliver-to-location value is null when
    // hasCoordinates is false.
    fun loaded(shops: List<Shop>, origin: String, hasCoordinates: Boolean) {
        try {
            val eventTracker = TrackingManager.createEvent(Events.FAVORITES_LOADED.value)
                .addProperty(FavoritesValues.QUANTITY.value, shops.size.toString())
                .addProperty(FavoritesValues.OPEN_QUANTITY.value, shops.count { it.isOpen }.toString())
                .addProperty(FavoritesValues.CLOSED_NOW_QUANTITY.value, shops.count { it.willOpenLater() }.toString())
                .addProperty(FavoritesValues.CLOSED_TODAY_QUANTITY.value, shops.count { it.isClosed }.toString())
                .addProperty(FavoritesValues.DELIVER_TO_LOCATION_QUANTITY.value, if (hasCoordinates) shops.count { it.isDeliversToCoordinates }.toString() else null)
                .addProperty(FavoritesValues.ORIGIN.value, origin)
            eventTracker.send()
        } catch (e: Exception) {
            logException(e, Events.FAVORITES_LOADED)
        }
    }

    // ADD and DELETE are the action values used by added; the remaining constants are origin
    // values for callers to pass.
    companion object {

        // action
        const val ADD = "add"
        const val DELETE = "delete"

        // origin
        const val SHOP_LIST = "shop_list"
        const val SHOP_DETAILS = "shop_details"
        const val SWIMLANE_LIST = "swimlane_list"
        const val MY_FAVORITE = "my_favorite"
    }
}
