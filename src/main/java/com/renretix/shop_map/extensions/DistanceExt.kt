/*
 * Formats distances given in metres as display text.
 */
package com.renretix.shop_map.extensions

private const val DECIMAL_FORMAT = "%.1f"
private const val DECIMAL_FORMAT_NODECIMAL = "%.0f"
private const val THOUSAND_KILOMETERS = 1000.0

internal fun Double.toMinTimeWalkingDistanceString() = DECIMAL_FORMAT_NODECIMAL.format(this)

/**
 * At or above 1000 metres it switches to kilometres with one decimal: 1234.0 gives "1.2 km", 850.4
 * gives "850 m".
 */
internal fun Double.toMtsDistanceString() =
    if (this >= THOUSAND_KILOMETERS) "${DECIMAL_FORMAT.format(this / 1000)} km"
    else "${DECIMAL_FORMAT_NODECIMAL.format(this)} m"
