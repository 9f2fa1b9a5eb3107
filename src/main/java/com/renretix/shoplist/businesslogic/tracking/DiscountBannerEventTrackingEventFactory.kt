/*
 * Builds discount banner tracking events whose banner kind is always fixed to
 * PICK_UP_DISCOUNT_BANNER.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.shoplist.businesslogic.tracking.events.DiscountBannerLoadEvent
import com.renretix.shoplist.businesslogic.tracking.events.DiscountBannerOnClickEvent

class DiscountBannerEventTrackingEventFactory {
    fun buildLoadEvent(
        screenType: String,
        position: Int
    ) = DiscountBannerLoadEvent(
        screenType,
        PICK_UP_DISCOUNT_BANNER,
        position
    )

    /**
     * The constructor takes its values by position, with localAreaAddress first and screenType
     * last, the reverse of buildLoadEvent, so reordering the event's parameters would silently
     * swap the values.
     */
    fun buildOnClickEvent(
        screenType: String,
        localAreaAddress: String
    ) = DiscountBannerOnClickEvent(
        localAreaAddress,
        PICK_UP_DISCOUNT_BANNER,
        screenType
    )
}
