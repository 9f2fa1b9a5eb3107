/*
 * Extension helpers on PlusDiscount give a tracking string, a free-shipping check and a discounted
 * shipping price string, reading calculationType against the PERCENTAGE and FIXED constants.
 */
package com.renretix.shopdetail.extension

import com.renretix.commons.util.extensions.withHundredths
import com.renretix.models.models.plus.PlusDiscount

const val PLUS_DISCOUNT = "PLUS_SHIPPING_COST"
const val DELIVERY_FEE = "DELIVERY_FEE"
const val PERCENTAGE = "PERCENTAGE"
const val FIXED = "FIXED"
const val TRUE = "true"
const val FALSE = "false 0%"
const val FREE_SHIPPING = 0.0

fun PlusDiscount.getTrackingLoyaltyString(): String {
    // A zero amount gives "false 0%", and an amount of 15.0 gives "true 15.0%".
    return if (amount == FREE_SHIPPING) FALSE else "$TRUE $amount%"
}

fun PlusDiscount.isFreeShipping(originalShippingAmount: Double): Boolean {
    return (calculationType == PERCENTAGE && amount.toInt() == 100) ||
            (calculationType == FIXED && originalShippingAmount - amount <= 0)
}

fun PlusDiscount.getFinalPrice(originalShippingAmount: Double): String {
    val finalAmount = if (calculationType == PERCENTAGE) {
        // Any type other than PERCENTAGE subtracts amount directly; for example, 4.0 shipping with
        // 25 percent gives 3.0.
        originalShippingAmount - (amount * originalShippingAmount / 100)
    } else {
        originalShippingAmount - amount
    }
    return finalAmount.withHundredths()
}
