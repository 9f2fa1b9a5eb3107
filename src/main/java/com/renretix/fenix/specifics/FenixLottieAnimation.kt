/*
 * Maps order-tracking animation tokens to Lottie raw resource ids. Each variant is a singleton
 * data object whose resId is fixed when it is built, and the private constructor keeps the set
 * closed to the nested objects. Callers pass a token to fromToken, then read resId from the
 * result. An unrecognised token returns null, so callers must handle that case.
 */
package com.renretix.fenix.specifics

import com.renretix.fenix.R

/**
 * Sealed hierarchy of Lottie animations.
 * Each variant bundles its raw resId.
 */
public sealed class FenixLottieAnimation private constructor(public val resId: Int) {

    public data object StartingUtensils : FenixLottieAnimation(R.raw.order_tracking_starting_utensils)
    public data object ConfirmedRestaurant : FenixLottieAnimation(R.raw.order_tracking_preparing_food)
    public data object ConfirmedFinishingRestaurant : FenixLottieAnimation(R.raw.order_tracking_preparing_order_bag)
    public data object VendorDelivery : FenixLottieAnimation(R.raw.order_tracking_vendor_delivery)
    public data object OriginArrivedRestaurant : FenixLottieAnimation(R.raw.order_tracking_shop)
    public data object PickedUpMotorbike : FenixLottieAnimation(R.raw.order_tracking_p_u_moto)
    /**
     * Weather counterpart of PickedUpMotorbike, selected only by the token
     * "orderTrackingPUMotoWeather".
     */
    public data object PickedUpMotorbikeRain : FenixLottieAnimation(R.raw.order_tracking_p_u_moto_weather)
    public data object ConfirmedCourier : FenixLottieAnimation(R.raw.order_tracking_courier_box)
    public data object ConfirmedNewVerticals : FenixLottieAnimation(R.raw.order_tracking_preparing_new_verticals)
    public data object ConfirmedGroceries : FenixLottieAnimation(R.raw.order_tracking_preparing_markets)
    /**
     * Pending is reached through the token "orderTrackingOPTicket", whose naming does not follow
     * the variant's name.
     */
    public data object Pending : FenixLottieAnimation(R.raw.order_tracking_o_p_ticket)
    public data object PlacingTicket : FenixLottieAnimation(R.raw.order_tracking_placing_ticket)

    /**
     * Tokens are matched by exact, case-sensitive string equality, and each variant has exactly
     * one token. For example, "orderTrackingShop" yields OriginArrivedRestaurant with
     * R.raw.order_tracking_shop, while "OrderTrackingShop" yields null.
     */
    public companion object {
        /** Maps a token to its animation variant; null for unknown tokens. */
        public fun fromToken(token: String): FenixLottieAnimation? = when (token) {
            "orderTrackingOPTicket" -> Pending
            "orderTrackingPreparingFood" -> ConfirmedRestaurant
            "orderTrackingPreparingOrderBag" -> ConfirmedFinishingRestaurant
            "orderTrackingStartingUtensils" -> StartingUtensils
            "orderTrackingVendorDelivery" -> VendorDelivery
            "orderTrackingShop" -> OriginArrivedRestaurant
            "orderTrackingPUMoto" -> PickedUpMotorbike
            "orderTrackingPUMotoWeather" -> PickedUpMotorbikeRain
            "orderTrackingCourierBox" -> ConfirmedCourier
            "orderTrackingPreparingNewVerticals" -> ConfirmedNewVerticals
            "orderTrackingPreparingMarkets" -> ConfirmedGroceries
            "orderTrackingPlacingTicket" -> PlacingTicket
            else -> null
        }
    }
}
