package com.renretix.location_flows.address_form.services.sources.remote

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormService
import com.renretix.location_flows.bdui.core.models.FormContentDto
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiResult
import javax.inject.Inject

/**
 * What UserAddressFormRemote serves and its Hilt module binds (UserAddressFormRemoteDataSource.kt holds another version's class of the same
 * name).
 */
interface UserAddressFormRemoteDataSource {
    suspend fun getAddressFormComponents(countryId: Long, cityId: Long?): Result<List<FormContentDto>>
}
