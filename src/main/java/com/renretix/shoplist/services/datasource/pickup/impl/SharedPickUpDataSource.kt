/*
 * Resolves a shop's pick-up distance. A locally held distance wins; otherwise the shop's partner
 * point is looked up and the remote API is asked for the distance from the current point to that
 * partner point.
 */
package com.renretix.shoplist.services.datasource.pickup.impl

import com.renretix.models.response.Response
import com.renretix.models.shop.datasource.PickUpDataSource
import com.renretix.models.shop.dto.Distance
import com.renretix.models.shop.dto.Point
import com.renretix.shoplist.services.client.PickUpApiClient
import com.renretix.shoplist.services.datasource.pickup.CurrentPointDataSource
import com.renretix.shoplist.services.datasource.pickup.PartnerPointDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpLocalDataSource
import com.renretix.shoplist.services.dtos.pickup.PartnerPoint

class SharedPickUpDataSource(
    private val pickUpLocalDataSource: PickUpLocalDataSource,
    private val partnerPointDataSource: PartnerPointDataSource,
    private val pickUpApiClient: PickUpApiClient,
    private val currentPointDataSource: CurrentPointDataSource
) : PickUpDataSource {

    override suspend fun getDistance(shopId: Long): Distance? {
        // The API fallback runs only when the local lookup returns null; if no partner point is
        // found either, the result is null.
        return pickUpLocalDataSource.getDistance(shopId)?.let {
            Distance(it.text, it.value)
        } ?: partnerPointDataSource.getPartnerPoint(shopId)?.let {
            fetchDistance(it)
        }
    }

    private suspend fun fetchDistance(partnerPoint: PartnerPoint): Distance? {
        // The current point is fetched anew on each fallback call and is not cached in this class.
        val currentPoint: Point = currentPointDataSource.getCurrentPoint()

        val response = pickUpApiClient.getDistanceByPoint(
            partnerPoint.shopId,
            currentPoint,
            partnerPoint.point,
            partnerPoint.businessType
        )

        // Any non-success response, or a success whose data or distance is missing, yields null
        // rather than an error.
        return if (response is Response.Success) {
            response.output.data?.distance?.let { distance ->
                Distance(distance.text, distance.value)
            }
        } else null
    }
}
