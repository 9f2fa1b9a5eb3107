/*
 * Calls the address form service and converts its ApiResult into the app's own Result type, so
 * callers never handle the API client's result classes.
 */
package com.renretix.location_flows.address_form.services.sources.remote

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormService
import com.renretix.location_flows.bdui.core.models.FormContentDto
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiResult

import javax.inject.Inject

class UserAddressFormRemote @Inject constructor(
    private val userAddressServices: UserAddressFormService
) : UserAddressFormRemoteDataSource {
    override suspend fun getAddressFormComponents(
        countryId: Long,
        cityId: Long?
    ): Result<List<FormContentDto>> =
        when (val result = userAddressServices.getAddressFormComponents(countryId = countryId, cityId = cityId)) {
            is ApiResult.Success -> Result.Success(result.value)
            is ApiResult.Failure -> Result.Failure(result.error.run { ServiceError(code, statusCode, message, body) })
        }
}
