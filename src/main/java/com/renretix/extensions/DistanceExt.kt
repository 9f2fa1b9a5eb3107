/*
 * Formats distances as text with String.format, so the decimal separator follows the default
 * locale.
 */
package com.renretix.extensions

private const val TEN_KILOMETERS = 10.0
private const val ONE_KILOMETER = 1.0
private const val THOUSAND_KILOMETERS = 1000.0

private const val DISTANCE_FORMAT_M = "%.0f m"
private const val DISTANCE_FORMAT_KM_NO_DECIMALS = "%.0f km"
private const val DISTANCE_FORMAT_KM_ONE_DECIMAL = "%.1f km"
private const val DECIMAL_FORMAT = "%.1f"
private const val DECIMAL_FORMAT_NODECIMAL = "%.0f"

fun Double.toKmDistanceString(): String = when {
    // Values below 1 are kilometres shown as metres, so 0.25 gives "250 m".
    this < ONE_KILOMETER -> String.format(DISTANCE_FORMAT_M, this * THOUSAND_KILOMETERS)
    // Whole values from 10 up drop the decimal, so 12.0 gives "12 km" but 9.0 gives "9.0 km".
    isInteger() && this >= TEN_KILOMETERS -> String.format(DISTANCE_FORMAT_KM_NO_DECIMALS, this)
    else -> String.format(DISTANCE_FORMAT_KM_ONE_DECIMAL, this)
}

fun Double.toMinTimeWalkingDistanceString(): String = String.format(DECIMAL_FORMAT_NODECIMAL, this)

fun Double.toMtsDistanceString(): String = when {
    // Metre input switches to kilometres at 1000, so 1500.0 gives "1.5 km" and 999.0 gives "999
    // m".
    this >= THOUSAND_KILOMETERS -> this.div(THOUSAND_KILOMETERS).let { String.format(DECIMAL_FORMAT, it) + " km" }
    else -> String.format(DECIMAL_FORMAT_NODECIMAL, this) + " m"
}
