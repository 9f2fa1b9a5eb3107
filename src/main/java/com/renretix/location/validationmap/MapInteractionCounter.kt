/*
 * Mutable last zoom level and pin-move count, both defaulting to zero.
 */
package com.renretix.location.validationmap

data class MapInteractionCounter(
    var lastZoomLevel: Float = 0f,
    var pinMovedCount: Int = 0,
)
