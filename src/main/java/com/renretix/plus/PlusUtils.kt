/*
 * Extension helpers that format doubles as comma-decimal amounts and dates as timestamp strings.
 */
package com.renretix.plus

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Double.toCurrency(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '.'

    // Fraction digits are optional: 1234.5 gives "1.234,5" and 5.0 gives "5".
    val numberFormat = DecimalFormat("###,###.##", symbols)

    return numberFormat.format(this)
}

fun Date.toFormatString(): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return format.format(this)
}
