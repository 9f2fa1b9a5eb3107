/*
 * Puts a currency symbol before a number shown with up to two decimals, for example 12.5 with "$"
 * gives "$12.5".
 */
package com.renretix.fintech_checkout.utils.extension

import java.text.DecimalFormat

fun Double.getPriceFormatted(currencySymbol: String): String {
    return "$currencySymbol${DecimalFormat("#.##").format(this)}"
}
