/*
 * Contract for loading pickup points by business type, deep-link origin and coordinate, where a
 * null result is allowed.
 */
package com.renretix.shoplist.businesslogic.managers

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpPointResult

interface PickUpPointManager {
    suspend fun getPoints(
        businessType: String,
        fromDeepLink: Boolean,
        coordinate: Coordinate,
    ): PickUpPointResult?
}
