/*
 * Private helpers render an amount as a whole number, or with up to two decimals when it has a
 * fraction.
 */
package com.renretix.detail.views.component

import com.renretix.commons.util.extensions.toFormatted

private const val ZERO_VALUE_LEFT_FOR_FREE_SHIPPING = "0"
private const val PRICE_FORMAT = "##.##"
private fun getStrLocalFormat(value: Double) = if (containsDecimal(value)) value.toFormatted(PRICE_FORMAT) else "${value.toInt()}"

private fun containsDecimal(value: Double) = value - value.toInt() > 0.0
