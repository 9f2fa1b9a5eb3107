/*
 * Maps each pick-up event object onto a TrackingManager event, with one property per field, and
 * sends it at once. No state is kept between calls. Most fields are wrapped with orNoSet, but
 * isOpen and the map coordinates are passed as they are, and the shop list fields go through
 * trackValue.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.shoplist.businesslogic.tracking.events.MapClosedEvent
import com.renretix.shoplist.businesslogic.tracking.events.MapLoadedEvent
import com.renretix.shoplist.businesslogic.tracking.events.MapShopClicked
import com.renretix.shoplist.businesslogic.tracking.events.PickUpButtonClickedEvent
import com.renretix.shoplist.businesslogic.tracking.events.PickUpShopClicked
import com.renretix.shoplist.extensions.trackValue
import com.renretix.tracking.TrackingManager

class PickUpTrackingManagerImpl : PickUpTrackingManager {

    /**
     * Carries only the origin of the click.
     */
    override fun sendPickUpButtonClicked(event: PickUpButtonClickedEvent) {
        TrackingManager.createEvent(EVENT_PICKUP_BUTTON_CLICKED)
            .addProperty(PROP_ORIGIN, event.origin.orNoSet())
            .send()
    }

    /**
     * isOpen is added without orNoSet, so the builder receives the raw value.
     */
    override fun sendMapShopClicked(event: MapShopClicked) {
        TrackingManager.createEvent(EVENT_MAP_SHOP_CLICKED)
            .addProperty(PROP_SHOP_ID, event.shopId.orNoSet())
            .addProperty(PROP_IS_OPEN, event.isOpen)
            .send()
    }

    /**
     * Uses a different event name from sendMapShopClicked and adds the name, status, business type
     * and click origin on top of the shop id.
     */
    override fun sendShopClicked(event: PickUpShopClicked) {
        TrackingManager.createEvent(EVENT_SHOP_CLICKED)
            .addProperty(PROP_SHOP_ID, event.shopId.orNoSet())
            .addProperty(PROP_SHOP_NAME, event.shopName.orNoSet())
            .addProperty(PROP_SHOP_STATUS, event.shopStatus.orNoSet())
            .addProperty(PROP_SHOP_LIST_BUSINESS_TYPE, event.shopListBusinessType.orNoSet())
            .addProperty(PROP_SHOP_CLICK_ORIGIN, event.shopClickOrigin.orNoSet())
            .send()
    }

    /**
     * Latitude and longitude go in unconverted, while shopListOpen and shopListClosed are
     * converted with trackValue instead of orNoSet.
     */
    override fun sendMapLoaded(event: MapLoadedEvent) {
        TrackingManager.createEvent(EVENT_MAP_LOADED)
            .addProperty(PROP_MAP_TYPE, event.mapType.orNoSet())
            .addProperty(PROP_MAP_LATITUDE, event.mapLatitude)
            .addProperty(PROP_MAP_LONGITUDE, event.mapLongitude)
            .addProperty(PROP_SHOP_LIST_OPEN, event.shopListOpen.trackValue())
            .addProperty(PROP_SHOP_LIST_CLOSED, event.shopListClosed.trackValue())
            .send()
    }

    /**
     * Sends only the map type, under the same PROP_MAP_TYPE key that sendMapLoaded uses.
     */
    override fun sendMapClosed(event: MapClosedEvent) {
        TrackingManager.createEvent(EVENT_MAP_CLOSED)
            .addProperty(PROP_MAP_TYPE, event.mapType.orNoSet())
            .send()
    }
}
