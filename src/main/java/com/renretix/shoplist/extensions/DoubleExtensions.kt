/*
 * Picks a format pattern for a Double: two decimals when it has a fractional part, none otherwise.
 * Both default patterns end with a space.
 */
package com.renretix.shoplist.extensions

private const val DECIMAL_FORMAT = "%.2f "
private const val INTEGER_FORMAT = "%.0f "

fun Double.getDecimalFormat(
    decimalFormat: String = DECIMAL_FORMAT,
    integerFormat: String = INTEGER_FORMAT
    ): String {
        return if (hasDecimalComponents()) {
            decimalFormat
        } else {
            integerFormat
        }
    }

private fun Double.hasDecimalComponents(): Boolean {
    // The remainder of % 1 is the fractional part, so 3.0 gives 0.0 and selects the integer
    // pattern.
    return !(this % 1 == 0.0)
}
