/*
 * Declares suspending lookups of the current location, as a network point or as a coordinate, plus
 * a plain country id getter.
 */
package com.renretix.shoplist.services.datasource.pickup

import com.renretix.models.shop.dto.Point
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate

interface CurrentPointDataSource {
    suspend fun getCurrentPoint(): Point
    suspend fun getCurrentCoordinate(): Coordinate?
    fun getCountryId(): Long
}
