/*
 * Edits an existing cart line by fetching a cart token, turning the caller's selections into a
 * CartEditRequest and sending it for the given cart and shop. The token is fetched first because
 * the edit call needs it. Only the cart client's ApiErrorException is rewrapped as
 * CartClientException; any other exception passes through unchanged.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.food_product_configuration.businesslogic.entities.CartItemSelection
import com.renretix.food_product_configuration.businesslogic.exception.CartClientException
import com.renretix.food_product_configuration.businesslogic.usecases.EditProductInCartUseCase
import wa0.CartEditItem
import wa0.CartEditRequest

internal class EditProductInCartImpl(
    private val foodCartClient: FoodCartClient
) : EditProductInCartUseCase {

    override suspend fun editProductInCart(
        comment: String,
        id: Long,
        quantity: Int,
        items: List<CartItemSelection>,
        notes: String,
        cartId: Long,
        shopId: String
    ) {
        try {
            val cartToken = foodCartClient.getCartToken()
            // The caller's comment goes into the request's note field and its notes into the
            // comment field, as mapped in buildEditRequest.
            val editRequest = buildEditRequest(id, quantity, items, notes, comment)
            foodCartClient.editCartItem(
                cartId = cartId,
                cartToken = cartToken,
                shopId = shopId,
                request = editRequest
            )
        } catch (e: ApiErrorException) {
            // The original API error is kept as the cause so its details reach the caller.
            throw CartClientException(e)
        }
    }

    private fun buildEditRequest(
        id: Long,
        quantity: Int,
        items: List<CartItemSelection>,
        notes: String,
        comment: String
    ): CartEditRequest {
        return CartEditRequest(
            note = comment,
            productId = id.toString(),
            quantity = quantity,
            items = items.map { preSelectedItem ->
                val itemId = preSelectedItem.itemId().toInt()
                val choices = preSelectedItem.optionIds()
                // Each distinct option id is sent once, with how often it was chosen
                val choiceQuantities = choices.associateWith { choiceId -> choices.count { it == choiceId } }
                // Example: option ids [5, 5, 9] become options (5, quantity 2) and (9, quantity
                // 1), in order of first appearance since associateWith keeps insertion order; a
                // selection with no option ids yields an item with an empty options list.
                CartEditItem(
                    id = itemId,
                    options = choiceQuantities.map { (optionId, optionQuantity) ->
                        CartEditItem.CartEditOption(
                            id = optionId.toInt(),
                            quantity = optionQuantity
                        )
                    },
                )
            },
            comment = notes,
        )
    }
}
