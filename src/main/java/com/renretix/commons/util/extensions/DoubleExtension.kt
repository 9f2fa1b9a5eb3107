/*
 * Turns Double values into strings with DecimalFormat, either with caller-chosen separators or
 * with fixed patterns from FormatPattern. withHundredths builds on toFormatted, and toNotNullable
 * turns null into 0.0.
 */
package com.renretix.commons.util.extensions

import com.renretix.commons.util.extensions.FormatPattern.Companion.CURRENCY_FORMAT
import com.renretix.commons.util.extensions.FormatPattern.Companion.DECIMAL_SEPARATOR_COMMA
import com.renretix.commons.util.extensions.FormatPattern.Companion.DECIMAL_SEPARATOR_DOT
import com.renretix.commons.util.extensions.FormatPattern.Companion.GROUP_SEPARATOR_SPACE
import com.renretix.commons.util.extensions.FormatPattern.Companion.PRICE_HUNDREDTHS_FORMAT

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double?.toNotNullable(): Double = this ?: 0.0

/**
 * The given separators replace those of locale; with the defaults and PRICE_LARGE_FORMAT,
 * 1234567.891 gives "1 234 567,89".
 */
fun Double.toFormatted(format: String, decimalSeparator: Char = DECIMAL_SEPARATOR_COMMA, groupSeparator: Char = GROUP_SEPARATOR_SPACE, locale: Locale = Locale.ENGLISH): String {
    val decimalFormatSymbols = DecimalFormatSymbols(locale)
    decimalFormatSymbols.decimalSeparator = decimalSeparator
    decimalFormatSymbols.groupingSeparator = groupSeparator

    val decimalFormat = DecimalFormat(format)
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols
    return decimalFormat.format(this)
}

fun Double.toCurrencyFormat(): String {
    val decimalFormat = DecimalFormat(CURRENCY_FORMAT)
    return decimalFormat.format(this)
}

/**
 * German symbols give a comma separator, and "#.#" drops a zero fraction, so 2.25 gives "2,3" and
 * 2.0 gives "2".
 */
fun Double.roundToOneDecimalPlace(): String {
    val decimalFormatSymbols = DecimalFormatSymbols(Locale.GERMANY)
    val decimalFormat = DecimalFormat("#.#", decimalFormatSymbols)
    decimalFormat.roundingMode = RoundingMode.HALF_UP

    return decimalFormat.format(this).toString()
}

/**
 * With the defaults, 12.0 formats as "12.00" and is cut to "12", while 12.5 stays "12.50".
 */
fun Double.withHundredths(excludeRoundNumber: Boolean = true, separator: Char = DECIMAL_SEPARATOR_DOT): String = toFormatted(PRICE_HUNDREDTHS_FORMAT, separator).let {
    if (excludeRoundNumber && it.split(separator)[1] == "00")
        it.split(separator)[0]
    else it
}
