/*
 * Sets a pre-order time on the current food cart. It takes one snapshot of the cart event flow and
 * checks the cart guid, occasion and shop id, throwing IllegalArgumentException on the first one
 * that fails. It then sends a time-slot update through the cart client.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.cart_client.businesslogic.models.AvailableOccasion
import com.renretix.cart_client.businesslogic.models.CartTimeSlot
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest
import kotlinx.coroutines.flow.first

class UpdatePreOrderTimeUseCaseImpl(
    private val cartFoodCartClient: FoodCartClient,
    private val getFoodCartEventFlow: CartEventFlow
) : UpdatePreOrderTimeUseCase {
    override suspend fun invoke(shopId: Long, preOrderTime: String) {
        // first() suspends until the flow emits, then uses only that one cart state, so later cart
        // changes are not seen.
        val cartState = getFoodCartEventFlow.cartFlow().first()
        // Matches only when the cart's occasion string equals an enum constant name exactly; a
        // missing or unknown value gives null, and the check below throws.
        val occasion: AvailableOccasion? =
            AvailableOccasion.entries.firstOrNull { it.name == cartState.occasionInfo?.occasion }
        val cartGuid = cartState.cartInfo?.guid

        if (cartGuid == null || cartGuid.isBlank()) {
            throw IllegalArgumentException("Update preOrderTime: cartGuid can not be null or empty")
        }

        if (occasion == null) {
            throw IllegalArgumentException("Update preOrderTime: occasion can not be null or empty")
        }

        if (shopId <= 0) {
            throw IllegalArgumentException("Update preOrderTime: shopId can not be null or zero")
        }

        // Only the exact string "asap" sets the asap flag; any other string, even an empty one, is
        // passed on unchecked as dateTime.
        val timeSlot = if ("asap" == preOrderTime) {
            CartTimeSlot(asap = true, dateTime = null)
        } else {
            CartTimeSlot(asap = null, dateTime = preOrderTime)
        }

        cartFoodCartClient.updateCart(
            shopId,
            cartGuid,
            occasion.name,
            UpdateCartInformationRequest(timeSlot = timeSlot)
        )
    }
}
