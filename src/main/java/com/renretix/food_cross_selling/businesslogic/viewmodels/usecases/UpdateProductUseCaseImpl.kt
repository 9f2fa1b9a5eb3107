/*
 * Changes one product line in the current food cart: it takes the latest cart snapshot from the
 * event flow, checks the cart guid and shop id, builds an edit request, and sends it to the cart
 * client with the serialized cart metadata.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import cartmodel.CartEditRequest
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import kotlinx.coroutines.flow.first
import serialization.Serializer

class UpdateProductUseCaseImpl(
    private val foodCartClient: FoodCartClient,
    private val getFoodCartEventFlow: CartEventFlow,
) : UpdateProductUseCase {
    override suspend operator fun invoke(productGuid: String, productId: Long, quantity: Int) {
        val foodCart = getFoodCartEventFlow.cartFlow().first()

        val cartGuid = foodCart.cartInfo?.guid.orEmpty()
        val shopId = foodCart.shop?.id?.toLong() ?: 0L

        // productGuid is non-null here, so only blankness is checked; a missing cart guid or shop
        // becomes empty or 0L above and is rejected.
        if (cartGuid.isBlank() || shopId == 0L || productGuid.isBlank()) {
            throw IllegalArgumentException(
                "Not valid values of cartGuid or ShopId. cartGuid: $cartGuid, shopId: $shopId, productGuid: $productGuid",
            )
        }

        val metadataString = Serializer.serialize(foodCart.metadata)
        // The request carries no attributes or instructions, and the id is sent as text, so 42
        // becomes "42".
        val updateRequest = CartEditRequest(
            guid = productGuid,
            id = productId.toString(),
            quantity = quantity,
            attributes = emptyList(),
            instructions = null,
        )
        foodCartClient.updateProduct(shopId, cartGuid, metadataString, updateRequest)
    }
}
