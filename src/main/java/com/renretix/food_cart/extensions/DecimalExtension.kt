package com.renretix.food_cart.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The number with at most two decimals and no trailing zeros, e.g. 100.0 -> "100", 37.5 -> "37.5".
 */
fun Double.toDecimalString(): String =
    DecimalFormat("0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(this)
