/*
 * Returns a format pattern, not a formatted string, chosen by whether the value has a fractional
 * part.
 */
package com.renretix.shop_map.extensions

private const val DECIMAL_FORMAT = "%.2f"
private const val INTEGER_FORMAT = "%.0f"

internal fun Double.getDecimalFormat(
    decimalFormat: String = DECIMAL_FORMAT,
    integerFormat: String = INTEGER_FORMAT
): String {
    return if (!hasDecimalComponents())
        integerFormat
    else decimalFormat
}

/**
 * Uses the remainder by 1: 3.0 leaves 0.0 and gives false, 3.25 leaves 0.25 and gives true.
 */
private fun Double.hasDecimalComponents(): Boolean {
    return this % 1 != 0.0
}
