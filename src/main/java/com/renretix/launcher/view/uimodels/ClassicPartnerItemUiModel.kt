/*
 * Holds display data for one partner in a classic swim lane. The two flags sort a positive
 * shipping amount into a fixed or a percentage fee.
 */
package com.renretix.launcher.view.uimodels

import com.renretix.models.extensions.empty

data class ClassicPartnerItemUiModel constructor(
    val id: Long,
    val name: String,
    val image: String,
    val businessType: String,
    val deliveryTime: String,
    val shippingAmount: Double,
    val isShippingAmountPercentage: Boolean,
) {
    var position: Int = 0
    var currency: String = String.empty()

    /**
     * Both flags are false when shippingAmount is zero or negative.
     */
    val nonShippingAmountInPercentage: Boolean
        get() = shippingAmount > 0 && !isShippingAmountPercentage

    val isShippingAmountInPercentage: Boolean
        get() = shippingAmount > 0 && isShippingAmountPercentage
}
