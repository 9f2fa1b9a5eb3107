/*
 * Declares a suspending fetch of address-form content for a country and an optional city, wrapped
 * in Result.
 */
package com.renretix.location_flows.services.datasource

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.bdui.core.models.FormContentDto

interface UserAddressFormRemoteDataSource {
    suspend fun getAddressForm(countryId: Long, cityId: Long? = null): Result<List<FormContentDto>>
}
