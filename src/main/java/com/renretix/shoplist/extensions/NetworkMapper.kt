/*
 * Converts a Shop into the PartnerPoint sent to the pickup service. The id is widened to Long, the
 * coordinates go through toNotNullable, and a missing business type becomes an empty string.
 */
package com.renretix.shoplist.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.dto.Point
import com.renretix.shoplist.services.dtos.pickup.PartnerPoint

fun Shop.asPartnerPoint() = PartnerPoint(
    shopId = id.toLong(),
    point = getPoint(),
    businessType = businessTypeId ?: ""
)

fun Shop.getPoint() = Point(
    lat = latitude.toNotNullable(),
    lng = longitude.toNotNullable()
)
