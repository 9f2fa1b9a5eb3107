/*
 * Wraps the address form API service and turns its ApiResult into an AddressRepositoryResult, so
 * callers never handle the API client's result type.
 */
package com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.apiclient.UserAddressFormApiService
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.models.FormContentResponse
import com.renretix.location_core.domain.entities.AddressRepositoryResult

/**
 * The constructor is marked for javax.inject injection, so the API service comes from the
 * dependency graph.
 */
class UserAddressFormRemoteDataSource @javax.inject.Inject constructor(
    private val userAddressServices: UserAddressFormApiService,
) {

    /**
     * Passes countryId and formType to the service unchanged and makes exactly one call per
     * invocation, with no retry or caching.
     */
    suspend fun getAddressFormComponents(countryId: Long, formType: String): AddressRepositoryResult<List<FormContentResponse>> {
        // Every ApiResult maps one to one onto AddressRepositoryResult, keeping the response list;
        // a failure is reported without the service's error.
        return when (val result = userAddressServices.getAddressFormComponents(countryId, formType)) {
            is ApiResult.Success -> AddressRepositoryResult.Success(value = result.value)
            is ApiResult.Failure -> AddressRepositoryResult.Error()
        }
    }
}
