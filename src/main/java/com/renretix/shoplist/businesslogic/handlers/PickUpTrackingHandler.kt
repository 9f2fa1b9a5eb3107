/*
 * Turns pickup-map interactions into tracking events and forwards each one to
 * PickUpTrackingManager without keeping state. Load and shop-click events are mapped from UI
 * models by extension functions and tagged with the fixed map type or origin. Close and
 * map-shop-click events come from default arguments.
 */
package com.renretix.shoplist.businesslogic.handlers

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.tracking.PickUpTrackingManager
import com.renretix.shoplist.businesslogic.tracking.events.MapClosedEvent
import com.renretix.shoplist.businesslogic.tracking.events.MapLoadedEvent
import com.renretix.shoplist.businesslogic.tracking.events.MapShopClicked
import com.renretix.shoplist.businesslogic.tracking.events.PickUpShopClicked
import com.renretix.shoplist.extensions.asMapLoadedEvent
import com.renretix.shoplist.extensions.asShopClickedEvent
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel

class PickUpTrackingHandler(
    private val pickUpTrackingManager: PickUpTrackingManager,
) {
    companion object {
        private const val MAP_TYPE_PICKUP = "pickup"
        private const val PICKUP_MAP_ORIGIN = "pickup_map"
    }

    /**
     * A caller-supplied event replaces the default, so the pickup map type is then not set here.
     */
    fun trackMapClosed(
        event: MapClosedEvent = MapClosedEvent(
            mapType = MAP_TYPE_PICKUP,
        ),
    ) {
        pickUpTrackingManager.sendMapClosed(event)
    }

    fun trackMapLoaded(
        currentPoint: Coordinate,
        pickUpShopsUiModel: List<PickUpShopUiModel>,
    ) {
        // Mapping is left to asMapLoadedEvent, which gets the shop list together with the pickup
        // map type and the current point.
        val event: MapLoadedEvent = pickUpShopsUiModel.asMapLoadedEvent(MAP_TYPE_PICKUP, currentPoint)

        pickUpTrackingManager.sendMapLoaded(event)
    }

    /**
     * When event is passed explicitly, shopId and isOpen are not used to build it.
     */
    fun trackMapShopClicked(
        shopId: Long,
        isOpen: Boolean,
        event: MapShopClicked = MapShopClicked(
            shopId = shopId,
            isOpen = isOpen,
        ),
    ) {
        pickUpTrackingManager.sendMapShopClicked(event)
    }

    fun trackShopClicked(
        pickUpShopUiModel: PickUpShopUiModel,
    ) {
        val renreTixShopClickedTrackingEvent: PickUpShopClicked = pickUpShopUiModel.asShopClickedEvent(
            origin = PICKUP_MAP_ORIGIN,
        )

        pickUpTrackingManager.sendShopClicked(renreTixShopClickedTrackingEvent)
    }
}
