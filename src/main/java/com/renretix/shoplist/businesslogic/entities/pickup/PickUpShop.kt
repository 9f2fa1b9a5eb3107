/*
 * Pick-up shop details with travel distance and duration. state starts OPEN and is declared
 * outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.renretix.shoplist.businesslogic.entities.pickup

import java.util.Date

data class PickUpShop(
    val id: Long,
    val name: String,
    val logo: String,
    val coordinate: Coordinate,
    val businessType: String,
    val distance: Distance,
    val duration: Duration,
    val nextHour: Date? = null,
    val generalScore: Double,
    val preparationTime: Int,
) {
    var state: ShopState = ShopState.OPEN

    val isDefaultCoordinate: Boolean
        get() = coordinate.isDefault()
}
