/*
 * Computes the shipping cost left after a Plus discount and decides whether shipping becomes free.
 * Both functions compare calculationType with the PERCENTAGE and FIXED constants in the companion
 * object.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.commons.util.extensions.withHundredths
import com.renretix.detail.businesslogic.extensions.PlusDiscountPickUpExtension.Companion.FIXED
import com.renretix.detail.businesslogic.extensions.PlusDiscountPickUpExtension.Companion.PERCENTAGE
import com.renretix.models.models.plus.PlusDiscount

class PlusDiscountPickUpExtension {
    companion object {
        const val PERCENTAGE = "PERCENTAGE"
        const val FIXED = "FIXED"
        const val FREE_SHIPPING = 0.0
    }
}

internal fun PlusDiscount.getFinalPrice(originalShippingAmount: Double): String {
    return when (this.calculationType) {
        // Here amount is a percent of the fee: 20 on 5.0 gives 5.0 - 1.0 = 4.0. Any other type
        // subtracts amount directly, so the result can be negative.
        PERCENTAGE -> (originalShippingAmount - this.amount * originalShippingAmount / 100).withHundredths()
        else -> (originalShippingAmount - this.amount).withHundredths()
    }
}

internal fun PlusDiscount.isFreeShipping(originalShippingAmount: Double): Boolean {
    // toInt truncates, so 100.5 still counts as free. FIXED is free once amount reaches the fee.
    return (this.calculationType == PERCENTAGE && this.amount.toInt() == 100) ||
            (this.calculationType == FIXED && originalShippingAmount - this.amount <= 0)
}
