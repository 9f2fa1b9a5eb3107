/*
 * Formats distance values as display strings, choosing metres or kilometres by size.
 * toKmDistanceString takes kilometres and toMtsDistanceString takes metres.
 */
package com.renretix.shoplist.extensions

import kotlin.math.floor

private const val ONE_KILOMETER = 1.0
private const val TEN_KILOMETERS = 10.0
private const val THOUSAND_KILOMETERS = 1000.0

private const val DECIMAL_FORMAT = "%.1f"
private const val DECIMAL_FORMAT_NODECIMAL = "%.0f"
private const val DISTANCE_FORMAT_M = "%.0f m"
private const val DISTANCE_FORMAT_KM_NO_DECIMALS = "%.0f km"
private const val DISTANCE_FORMAT_KM_ONE_DECIMAL = DECIMAL_FORMAT + " km"
const val NO_DISTANCE = -1.0

/**
 * Values below 1 are multiplied by 1000 and shown in metres (0.45 → "450 m"). Whole values from 10
 * upward drop the decimal (12.0 → "12 km"). All others keep one decimal (5.0 → "5.0 km").
 */
fun Double.toKmDistanceString() = when {
    (this < ONE_KILOMETER) -> DISTANCE_FORMAT_M.format(this * THOUSAND_KILOMETERS)
    (this == floor(this) && this >= TEN_KILOMETERS) -> DISTANCE_FORMAT_KM_NO_DECIMALS.format(this)
    else -> DISTANCE_FORMAT_KM_ONE_DECIMAL.format(this)
}

/**
 * From 1000 upward the value is divided by 1000 and shown with one decimal (1500.0 → "1.5 km").
 * Smaller values are rounded to whole metres.
 */
fun Double.toMtsDistanceString() = when {
    (this >= THOUSAND_KILOMETERS) -> "${DECIMAL_FORMAT.format(this / THOUSAND_KILOMETERS)} km"
    else -> "${DECIMAL_FORMAT_NODECIMAL.format(this)} m"
}

fun Double.toMinTimeWalkingDistanceString() = DECIMAL_FORMAT_NODECIMAL.format(this)
