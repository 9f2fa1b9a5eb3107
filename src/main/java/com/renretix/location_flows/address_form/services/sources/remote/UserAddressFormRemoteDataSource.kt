/*
 * Wraps the address form API call for a country and an optional area, converting its ApiResult
 * into an AddressRepositoryResult so callers never handle the API client's result type.
 */
package com.renretix.location_flows.address_form.services.sources.remote

import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormApiService
import com.renretix.location_flows.bdui.core.models.FormContentDto
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.location_core.domain.entities.AddressRepositoryResult

public class UserAddressFormRemoteDataSource(
    private val userAddressServices: UserAddressFormApiService
) {
    public suspend fun getAddressFormComponents(
        countryId: Long,
        areaId: Long?
    ): AddressRepositoryResult<List<FormContentDto>> {
        // On success the list of form content is passed on unchanged; on failure the API error is
        // forwarded as it is, with no retry or fallback.
        return when (val result = userAddressServices.getAddressFormComponents(countryId, areaId)) {
            is ApiResult.Success -> {
                AddressRepositoryResult.Success(result.data)
            }

            is ApiResult.Failure -> {
                AddressRepositoryResult.Error(result.error)
            }
        }
    }
}
