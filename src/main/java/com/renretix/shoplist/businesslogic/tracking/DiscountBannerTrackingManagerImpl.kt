/*
 * Turns discount banner event objects into analytics events through the TrackingManager builder,
 * adds one property per event field and sends each event at once. Nullable values are replaced
 * before sending: most go through orNoSet, while shopId and bannerPosition use an inline "(not
 * set)" fallback. No state is kept between calls.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.shoplist.businesslogic.tracking.events.DiscountBannerLoadEvent
import com.renretix.shoplist.businesslogic.tracking.events.DiscountBannerOnClickEvent
import com.renretix.tracking.TrackingManager

class DiscountBannerTrackingManagerImpl : DiscountBannerTrackingManager {
    /**
     * A click sends eleven properties, including the shop id, location area address, banner origin
     * and category, which the load event does not carry.
     */
    override fun trackOnClickEvent(event: DiscountBannerOnClickEvent) {
        // shopId is turned into a string before the fallback, so an id of 42 is sent as "42" and
        // null is sent as "(not set)".
        TrackingManager.createEvent(EVENT_BANNER_CLICKED)
            .addProperty(PROP_SHOP_ID, event.shopId?.toString() ?: "(not set)")
            .addProperty(PROP_DEEPLINK, event.deepLink.orNoSet())
            .addProperty(PROP_LOCATION_AREA_ADDRESS, event.locationAreaAddress.orNoSet())
            .addProperty(PROP_BANNER_ID, event.bannerId.orNoSet())
            .addProperty(PROP_BANNER_ORIGIN, event.bannerOrigin.orNoSet())
            .addProperty(PROP_BANNER_CATEGORY, event.bannerCategory.orNoSet())
            .addProperty(PROP_BANNER_POSITION, event.bannerPosition ?: "(not set)")
            .addProperty(PROP_BANNER_TYPE, event.bannerType.orNoSet())
            .addProperty(PROP_CAMPAIGN_ID, event.campaignId.orNoSet())
            .addProperty(PROP_SCREEN_TYPE, event.screenType.orNoSet())
            .addProperty(PROP_BANNER_NAME, event.bannerName.orNoSet())
            .send()
    }

    /**
     * A load sends seven properties and stores the position under PROP_POSITION, not the
     * PROP_BANNER_POSITION key that clicks use, so the two events report position under different
     * keys.
     */
    override fun trackOnLoadedEvent(event: DiscountBannerLoadEvent) {
        TrackingManager.createEvent(EVENT_BANNER_SHOWN)
            .addProperty(PROP_SCREEN_TYPE, event.screenType.orNoSet())
            .addProperty(PROP_DEEPLINK, event.deepLink.orNoSet())
            .addProperty(PROP_POSITION, event.position.orNoSet())
            .addProperty(PROP_BANNER_ID, event.bannerId.orNoSet())
            .addProperty(PROP_BANNER_NAME, event.bannerName.orNoSet())
            .addProperty(PROP_BANNER_TYPE, event.bannerType.orNoSet())
            .addProperty(PROP_CAMPAIGN_ID, event.campaignId.orNoSet())
            .send()
    }
}
