package com.renretix.delivery_expectations.services.repositories

import com.renretix.delivery_expectations.extensions.toDomainModel
import com.renretix.delivery_expectations.services.apiclient.FreeDeliveryFeeApiClient
import com.renretix.models.response.Response

class FreeDeliveryFeeRepositoryImpl(
    private val service: FreeDeliveryFeeApiClient
) : FreeDeliveryFeeRepository {

    override suspend fun getFreeDeliveryFeeStatus(
        cartGuid: String,
        vendorId: String,
        screenName: String
    ): FreeDeliveryFeeStatus {
        // A failure response keeps its error for the caller instead of being turned into null.
        return when (val response = service.getFreeDeliveryFeeStatus(cartGuid, vendorId, screenName)) {
            is Response.Success -> FreeDeliveryFeeStatus.Success(response.output.toDomainModel())
            is Response.Failed -> FreeDeliveryFeeStatus.Failed(response.error)
            else -> FreeDeliveryFeeStatus.NoResult
        }
    }
}
