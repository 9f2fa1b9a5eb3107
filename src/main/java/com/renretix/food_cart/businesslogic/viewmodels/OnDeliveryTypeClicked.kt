/*
 * Switches the cart between delivery and pick-up when the user picks a type other than the current
 * selection. It maps the UI choice to an AvailableOccasion, updates the pick-up tooltip counter
 * and sends the change through cartClient.updateCart. It then stores the returned cart, records
 * the occasion and tracks totals and delivery modality.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.presentation.models.AvailableOccasion
import com.renretix.food_cart.view.customviews.compose.swicthdelivery.SwitchDeliveryType
import k21.CartDeliveryStatus
import wa0.CartInformationUpdateDto

internal suspend fun FoodCartViewModel.onDeliveryTypeClicked(uiDeliveryType: SwitchDeliveryType) {
    // This is null when the delivery status is not Available, so any choice then counts as a
    // change.
    val currentDeliveryType =
        (cartInformationMutable.value?.deliveryStatus as? CartDeliveryStatus.Available)?.selection?.type
    if (uiDeliveryType != currentDeliveryType) {
        val deliveryType = when (uiDeliveryType) {
            SwitchDeliveryType.Delivery -> AvailableOccasion.DELIVERY
            SwitchDeliveryType.PickUp -> AvailableOccasion.PICK_UP
        }
        if (showPreOrderToolTipMutable.value == false) {
            // Post-increment compares the old count, so counts 0, 1 and 2 give false and 3 gives
            // true; the tooltip is disabled from the fourth pass onward.
            disablePickUpTooltipMutable.value = timesPickupTooltipShown++ > 2
        }
        try {
            val updatedCart = cartClient.updateCart(
                shopId = getShopId(),
                cartId = cartGuid,
                occasion = deliveryType.name,
                cartUpdate = CartInformationUpdateDto(
                    occasion = deliveryType
                )
            )
            // State changes only after a successful update. A swallowed ApiErrorException leaves
            // the previous cart and occasion in place.
            cartInformationMutable.value = updatedCart
            updateOccasion(deliveryType.name)
            updatedCart.totals?.let { totals ->
                trackCartInformation(deliveryType, totals)
            }
            trackDeliveryModality(updatedCart)
        } catch (e: Throwable) {
            // Only an ApiErrorException of exactly that class is swallowed; everything else propagates.
            if (e.javaClass != ApiErrorException::class.java) {
                throw e
            }
        }
    }
}
