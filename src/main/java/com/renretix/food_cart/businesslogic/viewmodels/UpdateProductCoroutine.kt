/*
 * Sends a new quantity for one cart item and stores the cart information that comes back. The
 * item's option groups and their chosen options are copied into the edit request, so the item
 * keeps its choices and comment. After the call succeeds, the updating and running state are
 * cleared and a tracking call is launched. If updateItem throws, none of the later steps run.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.commons.util.functions.launchOnBackgroundUnstoppable
import k21.CartItemData
import wa0.CartEditItem
import wa0.CartEditRequest

@Suppress("TooGenericExceptionCaught")
internal class UpdateProductCoroutine(
    private val model: FoodCartViewModel,
    private val cartItemData: CartItemData,
    private val newQuantity: Int
) {
    suspend fun run() {
        model.cartInformationMutable.value = model.cartClient.updateItem(
            shopId = model.shopId,
            cartId = model.cartGuid,
            occasion = model.occasion,
            cartEditRequest = CartEditRequest(
                shopMenuId = cartItemData.productCode,
                productId = cartItemData.productId.toString(),
                productQuantity = newQuantity,
                options = cartItemData.groups.map { groups ->
                    CartEditItem(
                        sectionId = groups.id,
                        options = groups.choices.map { choices ->
                            CartEditItem.CartEditOption(
                                internalSectionId = choices.id,
                                selectedQuantity = choices.quantity
                            )
                        }
                    )
                },
                comment = cartItemData.notes
            )
        )
        model.cartUpdateStateHandler.onCartUpdated()
        model.resetUpdating()
        model.setOperationRunning(false)
        // Equal quantities count as "less_quantity". For example, 2 to 3 gives "more_quantity",
        // while 3 to 3 and 3 to 1 give "less_quantity".
        val eventName = if (cartItemData.quantity < newQuantity) {
            "more_quantity"
        } else {
            "less_quantity"
        }
        // Tracking runs in its own launch, so run does not wait for it to finish.
        model.launchOnBackgroundUnstoppable {
            model.trackCartUpdated(eventName, cartItemData)
        }
    }
}
