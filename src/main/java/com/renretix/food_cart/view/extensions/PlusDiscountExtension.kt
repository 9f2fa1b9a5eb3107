/*
 * Computes the shipping price left after a Plus discount, either as a raw number or as formatted
 * text.
 */
package com.renretix.food_cart.view.extensions

import com.renretix.commons.util.extensions.withHundredths
import com.renretix.models.models.plus.PlusDiscount

internal const val FIXED = "FIXED"
internal const val PERCENTAGE = "PERCENTAGE"
internal const val FREE_SHIPPING = 0.0

internal fun PlusDiscount.getFinalPrice(originalShippingAmount: Double): Double = when (calculationType) {
    // E.g. amount 20 on 150 gives 150 - 3000/100 = 120; every other calculationType, FIXED
    // included, subtracts amount directly, giving 130.
    PERCENTAGE -> originalShippingAmount - (amount.times(originalShippingAmount) / 100)
    else -> originalShippingAmount - amount
}

internal fun PlusDiscount.getFinalPriceFormatted(originalShippingAmount: Double): String = when (calculationType) {
    PERCENTAGE -> originalShippingAmount - (amount.times(originalShippingAmount) / 100)
    else -> originalShippingAmount - amount
}.withHundredths(false, ',')
