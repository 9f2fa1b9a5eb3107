/*
 * Sets the cart's delivery time slot on the server, stores the returned cart and hides the
 * pre-order tooltip. It then passes a label for the chosen slot to the schedule use case.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import cartrequest.CartInformationUpdateDto
import cartrequest.CartTimeSlotDto

internal suspend fun FoodCartViewModel.updatePreOrderDateTime(from: String) {
    // The literal asap selects immediate delivery, and any other value is sent as a scheduleId.
    val updateAt = if (from == "asap") {
        CartTimeSlotDto(asap = true)
    } else {
        CartTimeSlotDto(scheduleId = from)
    }

    val modifyCartRequest = CartInformationUpdateDto(cartTimeSlot = updateAt)

    val result = cartClient.updateCart(shopId, cartGuid, occasion, modifyCartRequest)

    showPreOrderToolTipMutable.value = false
    cartInformationMutable.value = result

    val scheduleLabel = if (from == "asap") {
        "immediate_delivery"
    } else {
        // The label is looked up by id among the updated cart's time slots, and no match gives an
        // empty label.
        result.deliverySchedule?.timeSlots?.firstOrNull { it.id == from }?.label.orEmpty()
    }

    foodCartUseCases.useCase.updateSchedule(shopId, scheduleLabel)
}
