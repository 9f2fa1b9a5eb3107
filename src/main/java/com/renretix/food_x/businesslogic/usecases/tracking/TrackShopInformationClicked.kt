package com.renretix.food_x.businesslogic.usecases.tracking

import com.renretix.models.models.utils.BusinessType
import tracking.TrackingService

/**
 * Use case for tracking shop information clicks.
 *
 * Triggered when a user taps on any part of the shop information section
 * (logo, name, or menu).
 */
class TrackShopInformationClicked(
    private val trackingService: TrackingService
) {

    /**
     * Origin of the click interaction on the shop information section.
     */
    enum class ClickOrigin(val trackingValue: String) {
        /**
         * Each value is the string sent to analytics; the menu origin uses its own label, not
         * "menu".
         */
        LOGO("logo"),
        NAME("name"),
        MENU("shop_details_menu")
    }

    /**
     * Tracks a shop information click event.
     *
     * @param shopId The identifier of the shop.
     * @param origin The source of the click interaction (logo, name or menu).
     * @param businessType The type of business.
     */
    suspend fun track(shopId: Long, origin: ClickOrigin, businessType: BusinessType) {
        // Only the tracking string of the origin is passed on, so two origins sharing a value
        // would be indistinguishable in reports.
        trackingService.trackShopInformation(shopId, businessType, origin.trackingValue)
    }
}
