/*
 * Holds a shop id, its Point location and a business type string as immutable values.
 */
package com.renretix.shoplist.services.dtos.pickup

import com.renretix.models.shop.dto.Point

data class PartnerPoint(
    val shopId: Long,
    val point: Point,
    val businessType: String
)
