/*
 * Adapts one DeliveryType into a selectable list row: the label and icon come from the type, and a
 * click hands the type back to the shipping view model.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.shipping

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renretix.fintech_checkout.R
import com.renretix.models.models.payment.DeliveryType

internal data class ShippingTypeItemData(
    private val item: DeliveryType,
    private val shippingViewModel: ShippingViewModel
) {
    @StringRes
    val itemName: Int = when (item) {
        DeliveryType.PICK_UP -> R.string.delivery_type_pickup
        DeliveryType.DELIVERY -> R.string.delivery_type_delivery
    }
    @DrawableRes
    val itemImage: Int = when (item) {
        DeliveryType.PICK_UP -> R.drawable.ic_details_pick_up
        DeliveryType.DELIVERY -> R.drawable.ic_details_delivery
    }
    /**
     * This is computed once when the object is built, so a later selection change only shows up in
     * a new instance.
     */
    val isSelected: Boolean = item == shippingViewModel.selectedShippingType

    fun onItemClicked() {
        shippingViewModel.setShippingType(item)
    }
}
