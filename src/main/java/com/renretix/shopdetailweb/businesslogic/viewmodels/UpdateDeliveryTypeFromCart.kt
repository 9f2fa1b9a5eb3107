package com.renretix.shopdetailweb.businesslogic.viewmodels

import com.renretix.shopdetailweb.businesslogic.entities.SwitchOccasionEventDetail
import com.renretix.shopdetailweb.businesslogic.entities.SwitchOccasionFailedEvent
import com.renretix.shopdetailweb.utils.FoodWebViewEvents
import kotlin.coroutines.cancellation.CancellationException

/**
 * Class responsible for updating the Delivery Type from the Cart
 */
internal class UpdateDeliveryTypeFromCart(
    private val model: FoodWebViewViewModel,
    private val isPickup: Boolean,
    private val shopId: Long
) {
    suspend operator fun invoke() {
        try {
            model.useCases.updateDeliveryTypeFromCartUseCase.switchDeliveryType(
                isPickup = isPickup,
                shopId = shopId
            )
            // Reached only when the switch call returned without throwing, so the model never
            // hears of a type that was not applied.
            model.onDeliveryTypeUpdated(isPickup)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The same string serves as both the event name and its detail payload.
            val eventName = FoodWebViewEvents.SWITCH_OCCASION_FAILED.value
            model.sendGenericEvent(
                event = SwitchOccasionFailedEvent(SwitchOccasionEventDetail(eventName)),
                eventName = eventName
            )
            // The failure event is sent before the error is shown, and any exception other than
            // cancellation lands here.
            model.errorHandler.showError()
        }
    }
}
