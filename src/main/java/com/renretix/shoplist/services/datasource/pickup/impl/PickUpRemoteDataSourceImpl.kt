package com.renretix.shoplist.services.datasource.pickup.impl

import com.renretix.models.response.Response
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickupDistance
import com.renretix.shoplist.extensions.asNetworkPoint
import com.renretix.shoplist.extensions.asPickUpDistanceDomainModel
import com.renretix.shoplist.services.client.PickUpApiClient
import com.renretix.shoplist.services.datasource.pickup.PickUpRemoteDataSource

class PickUpRemoteDataSourceImpl(private val pickUpApiClient: PickUpApiClient) : PickUpRemoteDataSource {
    override suspend fun getPartnerByDistance(
        countryId: Long,
        point: Coordinate,
        businessType: String,
        offset: Int,
        max: Int?
    ): PickupDistance {
        val pickupDistanceResponse = pickUpApiClient.getPartnerByDistance(
            countryId = countryId,
            point = point.asNetworkPoint(),
            businessType = businessType,
            offset = offset,
            max = max
        )

        // Any failure, whatever its error, gives an empty page, so callers cannot tell an empty
        // page from a failed call. The mapper drops shops whose coordinates do not parse.
        return if (pickupDistanceResponse is Response.Success) {
            pickupDistanceResponse.output.asPickUpDistanceDomainModel()
        } else {
            PickupDistance()
        }
    }
}
