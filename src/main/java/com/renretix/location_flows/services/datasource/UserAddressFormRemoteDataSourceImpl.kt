/*
 * Fetches address-form content through UserAddressFormApiClient and converts its Response into a
 * Result.
 */
package com.renretix.location_flows.services.datasource

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.bdui.core.models.FormContentDto
import com.renretix.location_flows.services.apiclient.UserAddressFormApiClient
import com.renretix.models.response.Response

class UserAddressFormRemoteDataSourceImpl(
    private val userAddressFormApiClient: UserAddressFormApiClient,
) : UserAddressFormRemoteDataSource {
    override suspend fun getAddressForm(countryId: Long, cityId: Long?): Result<List<FormContentDto>> {
        return userAddressFormApiClient.getAddressForm(countryId, cityId).let {
            // The when covers three Response variants without an else: Success passes the
            // FormContentDto list through unchanged, Failed keeps its error, and Error becomes a
            // Failure without one.
            when (it) {
                is Response.Success -> Result.Success(it.output)
                is Response.Failed -> Result.Failure(it.error)
                is Response.Error -> Result.Failure()
            }
        }
    }
}
