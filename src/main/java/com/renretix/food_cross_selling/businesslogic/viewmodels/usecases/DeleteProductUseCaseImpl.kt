/*
 * Removes one product from the current food cart: it reads the latest cart snapshot from the event
 * flow, checks the cart and product identifiers, then sends a delete request to the cart client
 * along with the serialized cart metadata.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import kotlinx.coroutines.flow.first
import serialization.Serializer

class DeleteProductUseCaseImpl(
    private val foodCartClient: FoodCartClient,
    private val getFoodCartEventFlow: CartEventFlow,
) : DeleteProductUseCase {
    override suspend operator fun invoke(productGuid: String?) {
        // first() suspends until the flow emits a cart, then uses only that one snapshot.
        val foodCart = getFoodCartEventFlow.cartFlow().first()

        val cartGuid = foodCart.cartInfo?.guid.orEmpty()
        val shopId = foodCart.shop?.id?.toLong() ?: 0L

        // A missing cart guid or shop id falls back to empty or 0L above, so a cart with no shop
        // gives shopId 0 and throws before any client call is made.
        if (cartGuid.isBlank() || shopId == 0L || productGuid == null || productGuid.isBlank()) {
            throw IllegalArgumentException(
                "Not valid values of cartGuid or ShopId. cartGuid: $cartGuid, shopId: $shopId, productGuid: $productGuid",
            )
        }

        val metadataString = Serializer.serialize(foodCart.metadata)
        foodCartClient.deleteProduct(shopId, cartGuid, metadataString, listOf(productGuid))
    }
}
