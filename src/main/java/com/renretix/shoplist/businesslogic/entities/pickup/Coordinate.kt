/*
 * Latitude and longitude pair; isDefault is true only when both still equal Double.default().
 */
package com.renretix.shoplist.businesslogic.entities.pickup

import com.renretix.models.extensions.default

data class Coordinate(
    val lat: Double = Double.default(),
    val lng: Double = Double.default()
) {
    fun isDefault(): Boolean {
        return lat == Double.default() && lng == Double.default()
    }
}
