/*
 * Builds the deeplink string for the fixed-footer real-state view from one cart snapshot taken
 * from the cart event flow. Shop, cart, occasion, delay and minimum-order state are read from that
 * snapshot, each turned into a text parameter, and passed to DeeplinkBuilder along with a fixed
 * origin.
 */
package com.renretix.food_cart.businesslogic.usecases

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.models.AvailableOccasion
import com.renretix.cart_client.presentation.models.ZoneDelay
import com.renretix.routing.businesslogic.DeeplinkBuilder
import kotlinx.coroutines.flow.first

internal class BuildRealStateDeeplinkImpl(
    private val getFoodCartEventFlow: CartEventFlow,
) : BuildRealStateDeeplink {

    private val host = "real-state/view/fixed-footer"
    private val shopIdKey = "shopId"
    private val cartIdKey = "cartId"
    private val originKey = "origin"
    private val occasionKey = "occasion"
    private val isHighDelayKey = "isHighDelay"
    private val movReachedKey = "movReached"
    private val origin = "food-cart"

    override suspend fun buildDeeplink(): String {
        // first() suspends until the flow emits, and later snapshots are ignored; if the flow
        // completes without emitting, first() throws NoSuchElementException.
        val foodCartCartSnapshot = getFoodCartEventFlow.getEvents().first()

        val shopId = foodCartCartSnapshot.shop?.id
        val cartId = foodCartCartSnapshot.cart?.id
        val occasion = foodCartCartSnapshot.occasionInfo?.occasion
        // Missing occasionInfo or any zone delay other than HIGH gives false.
        val isHighDelay = foodCartCartSnapshot.occasionInfo?.zoneDelay == ZoneDelay.HIGH
        // The minimum order value only applies to delivery orders
        val vendorHeaderInfo = foodCartCartSnapshot.occasionInfo?.takeIf {
            foodCartCartSnapshot.occasionInfo?.occasion == AvailableOccasion.DELIVERY
        }?.vendorHeaderInfo
        // Reached unless a delivery snapshot reports a nonzero missing amount: no info, a
        // non-delivery occasion or a null amount gives true, 0.0 gives true, and 2.5 gives false.
        val movReached = vendorHeaderInfo?.missingAmount?.let { it == 0.0 } ?: true

        return DeeplinkBuilder(host).apply {
            // Null values are interpolated as the text "null", so a snapshot without a shop yields
            // shopId=null rather than dropping the key.
            withExtraParameters(
                mapOf(
                    shopIdKey to "$shopId",
                    cartIdKey to "$cartId",
                    originKey to origin,
                    occasionKey to "$occasion",
                    isHighDelayKey to "$isHighDelay",
                    movReachedKey to "$movReached",
                ),
            )
        }.getReplaceOriginUrl(isFeature = false)
    }
}
