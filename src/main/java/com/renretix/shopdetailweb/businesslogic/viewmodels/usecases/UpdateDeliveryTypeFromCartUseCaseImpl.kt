/*
 * Switches the current cart between pickup and delivery for a shop. It reads the cart guid from
 * the first cart state the event flow emits and turns the flag into an AvailableOccasion. It
 * checks the guid and shopId, then asks FoodCartClient to update the cart and returns the new
 * CartState.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.cart_client.businesslogic.models.AvailableOccasion
import com.renretix.cart_client.presentation.models.CartState
import kotlinx.coroutines.flow.first

class UpdateDeliveryTypeFromCartUseCaseImpl(
    private val cartFoodCartClient: FoodCartClient,
    private val getFoodCartEventFlow: CartEventFlow,
) : UpdateDeliveryTypeFromCartUseCase {
    override suspend fun switchDeliveryType(isPickUp: Boolean, shopId: Long): CartState {
        // first() suspends until the flow emits once; the guid is null when that state has no
        // cartInfo.
        val cartGuid = getFoodCartEventFlow.cartFlow().first().cartInfo?.guid
        val occasion = if (isPickUp) AvailableOccasion.PICK_UP else AvailableOccasion.DELIVERY

        // Besides throwing IllegalArgumentException, requireNotNull smart-casts cartGuid to a
        // non-null String for the checks and call below.
        requireNotNull(cartGuid) { "Switch delivery type: $cartGuidRequiredMessage" }
        require(cartGuid.isNotBlank()) { "Switch delivery type: $cartGuidRequiredMessage" }

        // Zero is rejected as well as negatives, so shopId 0 throws.
        require(shopId > 0L) { "Switch delivery type: $shopIdRequiredMessage" }
        val updateCartDto = UpdateCartInformationRequest(occasion, null, null)
        // occasion.name sends the enum constant's name, PICK_UP or DELIVERY, alongside the request
        // that carries the same occasion.
        return cartFoodCartClient.updateCart(shopId, cartGuid, occasion.name, updateCartDto)
    }

    private val cartGuidRequiredMessage = "cartGuid param can not be null or empty"
    private val shopIdRequiredMessage = "shopId param can not be minor than zero"
}
