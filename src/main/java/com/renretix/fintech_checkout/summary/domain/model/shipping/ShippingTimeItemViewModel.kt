/*
 * Wraps one DeliveryShippingDate as a row and passes each click on to the supplied callback.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

import com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingViewModel

data class ShippingTimeItemViewModel(
    val item: DeliveryShippingDate,
    val shippingViewModel: ShippingViewModel,
    val onItemClick: () -> Unit
) {
    val itemName: String = item.scheduleToShow
    val message: String? = item.message
    /**
     * This is computed once at construction, so a later selection change needs a new instance.
     */
    val isSelected = item.scheduleToShow == shippingViewModel.selectedShippingTime?.scheduleToShow

    fun onItemClicked() {
        onItemClick()
    }
}
