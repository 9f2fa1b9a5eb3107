/*
 * Holds the delivery cost and delivery time values for an info card footer. The raw shipping
 * amounts stay private and nullable, and are read only through non-null Double getters.
 */
package com.renretix.shoplist.view.uimodels.infocard

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.home.network.Channel

class FooterUiModel(
    val currency: String,
    private val shippingAmountValue: Double?,
    val isShippingAmountPercentage: Boolean,
    val channelExpress: Channel?,
    val deliveryTime: String,
    private val maxShippingAmountValue: Double?,
    val isVariableShippingFee: Boolean,
    val minShippingAmount: Int = 0,
    val deliveryTimeMinMinutes: Int = 0,
    val deliveryTimeMaxMinutes: Int = 0
) {
    /**
     * Computed on every read from the private nullable value through toNotNullable, so callers
     * always get a Double. maxShippingAmount works the same way.
     */
    val shippingAmount: Double
        get() = shippingAmountValue.toNotNullable()

    val maxShippingAmount: Double
        get() = maxShippingAmountValue.toNotNullable()
}
