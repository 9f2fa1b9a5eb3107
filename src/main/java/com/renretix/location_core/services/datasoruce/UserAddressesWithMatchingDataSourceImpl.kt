/*
 * Turns UserAddressService responses into AddressRepositoryResult values. Each ApiResponse.Success
 * becomes Success and each Failure becomes Error carrying a ServiceError. Both methods make one
 * service call and share only the injected service, so they need no call order.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.dtos.AddressesWithMatchingDTO
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class UserAddressesWithMatchingDataSourceImpl(
    private val userAddressService: UserAddressService
) : UserAddressesWithMatchingDataSource {

    override suspend fun getAddresses(
        userId: Long,
        latitude: Double?,
        longitude: Double?
    ): AddressRepositoryResult<AddressesWithMatchingDTO> {
        // userId is sent as the service's countryId argument, and latitude and longitude pass
        // through unchanged, nulls included.
        return when (val result = userAddressService.getUserAddressesWithMatching(
            countryId = userId,
            lat = latitude,
            lng = longitude
        )) {
            is ApiResponse.Success -> AddressRepositoryResult.Success(result.data.addresses)
            is ApiResponse.Failure -> AddressRepositoryResult.Error(result.error.toServiceError())
        }
    }

    override suspend fun validateDisambiguation(uuid: String): AddressRepositoryResult<Unit> {
        // Any successful response counts as validated, and its payload is dropped in favour of
        // Unit.
        return when (val result = userAddressService.validateDisambiguation(uuid)) {
            is ApiResponse.Success -> AddressRepositoryResult.Success(Unit)
            is ApiResponse.Failure -> AddressRepositoryResult.Error(result.error.toServiceError())
        }
    }

    // The app's error for a failed call: the classifying code, the HTTP status and the raw body.
    private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
}
