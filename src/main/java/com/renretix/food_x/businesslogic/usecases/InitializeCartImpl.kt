/*
 * Starts a cart for a shop. It reads the current location id and the shop's joker status, then
 * passes both to the cart client with the caller's shop, business type and occasion. On success it
 * sends a cart-started tracking event and returns the cart. Any failure while gathering these
 * inputs or creating the cart is rethrown as a CartInitializationException that keeps the original
 * cause.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.models.models.utils.BusinessType
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.businesslogic.exceptions.CartInitializationException
import com.renretix.food_x.businesslogic.usecases.tracking.CartStartedTrackingCommand
import com.renretix.food_x.infrastructure.services.DeeplinkJokerService
import com.renretix.food_x.utils.runCatchingSuspend
import l41.CartInfo
import com.renretix.shopdetailweb.businesslogic.entities.JokerStatus
import n41.CartClientService
import n41.LocationService2

class InitializeCartImpl(
    private val locationService: LocationService2,
    private val cartClientService: CartClientService,
    private val jokerService: DeeplinkJokerService,
    private val trackCartStarted: CartStartedTrackingCommand
) : InitializeCart {
    override suspend fun invoke(
        shopId: Long,
        businessType: BusinessType,
        occasion: Occasion
    ): CartInfo {
        // Only the three service calls run inside this wrapper. Tracking happens later in fold, so
        // an error thrown by the tracker propagates unchanged rather than as
        // CartInitializationException.
        val result = runCatchingSuspend {
            val locationId = locationService.getLocationId()
            val jokerStatus: JokerStatus = jokerService.getJokerStatus(shopId)
            // An inactive status sends a null joker id to initCart.
            val jokerId = when (jokerStatus) {
                is JokerStatus.ActiveJokerStatus -> jokerStatus.jokerId
                JokerStatus.InactiveJokerStatus -> null
            }
            cartClientService.initCart(
                shopId = shopId,
                businessType = businessType,
                occasion = occasion,
                locationId = locationId,
                jokerId = jokerId
            )
        }

        return result.fold(
            onSuccess = { cartInfo ->
                trackCartStarted.track(
                    shopId = shopId,
                    businessType = businessType,
                    cartId = cartInfo.cartId
                )
                cartInfo
            },
            onFailure = { throw CartInitializationException("Failed to init cart", it) }
        )
    }
}
