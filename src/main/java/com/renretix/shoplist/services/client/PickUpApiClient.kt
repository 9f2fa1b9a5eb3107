/*
 * Declares two suspending pickup lookups, each returning a Response: the distance between a point
 * and one partner's point for a business type, and partners by distance from a point within a
 * country, with an offset and an optional max.
 */
package com.renretix.shoplist.services.client

import com.renretix.models.response.Response
import com.renretix.models.shop.dto.Point
import com.renretix.shoplist.services.dtos.pickup.DistanceByPoint
import com.renretix.shoplist.services.dtos.pickup.PickupDistance

interface PickUpApiClient {

    suspend fun getDistanceByPoint(partnerId: Long, point: Point, partnerPoint: Point, businessType: String): Response<DistanceByPoint>

    suspend fun getPartnerByDistance(
        countryId: Long,
        point: Point,
        businessType: String,
        offset: Int,
        max: Int?,
    ): Response<PickupDistance>
}
