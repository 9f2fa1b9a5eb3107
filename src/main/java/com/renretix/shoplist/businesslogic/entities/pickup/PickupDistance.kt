/*
 * Holds PickUpShop entries with paging counters and a geoHash; since every property has a default,
 * PickupDistance() builds an empty instance.
 */
package com.renretix.shoplist.businesslogic.entities.pickup

import com.renretix.models.extensions.empty

data class PickupDistance(
    val total: Int = 0,
    val data: List<PickUpShop> = emptyList(),
    val offset: Int = 0,
    val max: Int = 0,
    val geoHash: String = String.empty(),
    val count: Int = 0
)
