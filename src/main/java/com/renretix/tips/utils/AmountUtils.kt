package com.renretix.tips.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Writes a tip amount with two decimals in the device's locale (12.5 -> "12.50", or "12,50" where
 * the comma is the decimal separator). Whole amounts are written by the callers themselves.
 */
class AmountUtils {

    fun format(amount: Double): String =
        DecimalFormat(PATTERN, DecimalFormatSymbols.getInstance(Locale.getDefault())).format(amount)

    fun formatAmount(amount: Double): String = format(amount)

    private companion object {
        const val PATTERN = "0.00"
    }
}
