/*
 * Sends shop-detail "loaded" tracking events with a map of shop properties attached. invoke keeps
 * only the incoming events whose event field is "loaded" and, for each one, passes a TrackingId
 * copied from that event to interactionTrigger.trackEvent. It pairs that ID with a property map
 * that buildExtraEventProperties builds again for every event. The map reads occasion info from
 * the cart service and ratings from the given partner summary. Any missing value becomes
 * "(not_set)", so the map always carries all eight keys.
 */
package com.renretix.food_x.businesslogic.usecases.tracking

import cart.CartClientService
import com.renretix.alchemist_one.api.data.dto.TrackingEventResponse
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.presentation.shopdetail.composables.OccasionInfo
import partner.PartnerSummary
import tracking.TrackingId

public class TrackShopDetailLoaded(
    private val cartClientService: CartClientService,
    private val interactionTrigger: InteractionTrigger,
) {

    /**
     * When isOccasionAvailable is false, takeIf yields null and the plain let still runs with a
     * null occasionInfo. All occasion-derived values then become NOT_SET, while the rating values
     * still come from current.
     */
    suspend fun buildExtraEventProperties(current: PartnerSummary?) =
        cartClientService.takeIf { it.isOccasionAvailable() }?.getOccasionInfo().let { occasionInfo ->
            val deliveryFee = occasionInfo
                ?.delivery
                ?.fee
                ?.amount
                ?.toStringOrNotSet() ?: NOT_SET
            val distancePrepaid = occasionInfo
                ?.pickUp
                ?.distance
                ?.toStringOrNotSet() ?: NOT_SET
            val minimumOrderValue = occasionInfo
                ?.delivery
                ?.minimumOrderValue
                ?.toStringOrNotSet() ?: NOT_SET
            val ratingQuality = current
                ?.rating
                ?.quality
                ?.toStringOrNotSet() ?: NOT_SET
            val ratingQuantity = current
                ?.rating
                ?.quantity
                ?.toStringOrNotSet() ?: NOT_SET
            // Pick-up gives, for example, "15 min", and delivery with minTime 20 and maxTime 35
            // gives "20-35 min". A missing time prints as 0, not NOT_SET, and any other occasion
            // falls through to NOT_SET.
            val deliverTime = occasionInfo?.let {
                val max = it.delivery?.maxTime?.toInt() ?: 0
                val min = it.delivery?.minTime?.toInt() ?: 0
                val pickupTime = it.pickUp?.time?.toInt() ?: 0
                when (it.occasion) {
                    Occasion.PICK_UP -> "$pickupTime $MINUTES"
                    Occasion.DELIVERY -> "$min-$max $MINUTES"
                    else -> null
                }
            } ?: NOT_SET
            // parameter records whether loyalty exists, so loyalty at 5 percent gives "true 5%"
            // and no loyalty gives "false 0%". Only missing occasion info yields NOT_SET.
            val loyalty = occasionInfo?.let {
                val parameter = it.delivery?.loyalty != null
                val percentage = it.delivery?.loyalty?.percentage?.toInt() ?: 0
                "$parameter $percentage%"
            } ?: NOT_SET
            // Only a HIGH zone delay is reported, as "high_delay"; any other value, or null,
            // becomes NOT_SET.
            val notifications =
                occasionInfo?.zoneDelay?.takeIf { it == OccasionInfo.ZoneDelay.HIGH }?.let {
                    HIGH_DELAY
                } ?: NOT_SET
            mapOf(
                SHOP_DELIVERY_FEE to deliveryFee,
                SHOP_DELIVERY_TIME to deliverTime,
                SHOP_DISTANCE to distancePrepaid,
                SHOP_MINIMUM_ORDER_VALUE to minimumOrderValue,
                SHOP_RATING_QUALITY to ratingQuality,
                SHOP_RATING_QUANTITY to ratingQuantity,
                LOYALTY to loyalty,
                NOTIFICATIONS to notifications,
            )
        }

    public suspend operator fun invoke(
        events: List<TrackingEventResponse>?,
        current: PartnerSummary?,
    ) {
        // A null list, or one with no "loaded" events, sends nothing. Because the extra properties
        // are built inside the loop, each matching event queries the cart service again.
        events
            ?.filter { it.event == "loaded" }
            ?.forEach { event ->
                interactionTrigger.trackEvent(
                    trackingId = TrackingId(
                        event.type,
                        event.event,
                        event.currentVertical,
                        null,
                        event.properties,
                    ),
                    extraEventProperties = buildExtraEventProperties(current)
                )
            }
    }

    private companion object {

        /**
         * The callers reach this through safe calls, so a null chain skips it and needs their own
         * elvis to reach NOT_SET.
         */
        fun Number?.toStringOrNotSet(): String = this?.toString() ?: NOT_SET

        private const val NOT_SET = "(not_set)"
        private const val MINUTES = "min"
        private const val HIGH_DELAY = "high_delay"

        const val SHOP_DELIVERY_FEE = "shopDeliveryFee"
        const val SHOP_DELIVERY_TIME = "shopDeliveryTime"
        const val SHOP_DISTANCE = "shopDistance"
        const val SHOP_MINIMUM_ORDER_VALUE = "shopMinimumOrderValue"
        const val SHOP_RATING_QUALITY = "shopRatingQuality"
        const val SHOP_RATING_QUANTITY = "shopRatingQuantity"
        const val LOYALTY = "loyalty"
        const val NOTIFICATIONS = "notifications"
    }
}
