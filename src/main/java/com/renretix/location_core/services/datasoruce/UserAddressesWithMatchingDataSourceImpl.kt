package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.dtos.AddressesWithMatchingDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.location_core.domain.entities.AddressRepositoryResult

/**
 * Wraps UserAddressService results in AddressRepositoryResult, so callers never handle ApiResult
 * directly.
 */
class UserAddressesWithMatchingDataSourceImpl(
    private val userAddressService: UserAddressService
) : UserAddressesWithMatchingDataSource {

    override suspend fun getAddresses(
        userId: Long,
        latitude: Double?,
        longitude: Double?
    ): AddressRepositoryResult<AddressesWithMatchingDTO> {
        // Null latitude and longitude are passed on unchanged, and the service decides how to
        // treat them.
        return when (val result = userAddressService.getUserAddressesWithMatching(
            userId = userId,
            latitude = latitude,
            longitude = longitude
        )) {
            is ApiResult.Success -> AddressRepositoryResult.Success(result.data.addresses)
            is ApiResult.Failure -> AddressRepositoryResult.Error(result.error)
        }
    }

    override suspend fun validateDisambiguation(uuid: String): AddressRepositoryResult<Unit> {
        // Any response body is dropped, so success only means the call did not fail.
        return when (val result = userAddressService.validateDisambiguation(uuid)) {
            is ApiResult.Success -> AddressRepositoryResult.Success(Unit)
            is ApiResult.Failure -> AddressRepositoryResult.Error(result.error)
        }
    }
}
