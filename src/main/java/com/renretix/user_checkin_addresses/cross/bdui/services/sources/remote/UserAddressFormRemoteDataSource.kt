package com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.apiclient.UserAddressFormApiService
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.models.FormContentResponse
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class UserAddressFormRemoteDataSource(
    private val userAddressServices: UserAddressFormApiService,
) {

    suspend fun getAddressFormComponents(countryId: Long?, cityId: Long?): AddressRepositoryResult<List<FormContentResponse>> {
        // Every ApiResult maps one to one onto AddressRepositoryResult, keeping the response list
        // and the failure's error unchanged.
        return when (val result = userAddressServices.getAddressFormComponents(countryId, cityId)) {
            is ApiResult.Success -> AddressRepositoryResult.Success(data = result.data)
            is ApiResult.Failure -> AddressRepositoryResult.Error(error = result.error)
        }
    }
}
