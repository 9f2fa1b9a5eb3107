/*
 * Adds a product and its chosen options to the current cart. It reads the cart id from the client,
 * converts the selections into a CartRequest, and posts it with the given user id and token.
 * ApiErrorException from either call is wrapped in CartClientException, and other exceptions pass
 * through unchanged.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import cartmodels.CartEditItem
import cartmodels.CartRequest
import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.food_product_configuration.businesslogic.entities.CartItemSelection
import com.renretix.food_product_configuration.businesslogic.exception.CartClientException
import com.renretix.food_product_configuration.businesslogic.usecases.AddProductToCartUseCase

class AddProductToCartImpl(
    private val foodCartClient: FoodCartClient
) : AddProductToCartUseCase {
    override suspend fun addProductToCart(
        vendorId: Long,
        type: Int,
        selections: List<CartItemSelection>,
        note: String,
        userId: Long,
        token: String
    ) {
        try {
            // The cart id is fetched inside the try, so any ApiErrorException it throws is wrapped
            // the same way as one from the post.
            val actualCartId = foodCartClient.getCartId()
            val actualRequest = buildCartRequest(vendorId, type, selections, note)
            foodCartClient.postCartItem(
                userId = userId,
                cartId = actualCartId,
                token = token,
                request = actualRequest
            )
        } catch (e: ApiErrorException) {
            throw CartClientException(e)
        }
    }

    companion object {
        /**
         * Each selection becomes one CartEditItem whose product and option ids are converted with
         * toInt(). Options are grouped in order of first appearance. For example, optionIds [5, 5,
         * 9] give the options (5, quantity 2) and (9, quantity 1), and an empty list gives no
         * options.
         */
        private fun buildCartRequest(
            vendorId: Long,
            type: Int,
            selections: List<CartItemSelection>,
            note: String
        ) = CartRequest(
            vendorId = vendorId,
            type = type,
            items = selections.map { itemSelection ->
                CartEditItem(
                    id = itemSelection.productId().toInt(),
                    // one option entry per distinct option id, with its number of occurrences
                    options = itemSelection.optionIds()
                        .associateWith { optionId -> itemSelection.optionIds().count { it == optionId } }
                        .map { (optionId, quantity) ->
                            CartEditItem.CartEditOption(
                                id = optionId.toInt(),
                                quantity = quantity
                            )
                        }
                )
            },
            note = note
        )
    }
}
