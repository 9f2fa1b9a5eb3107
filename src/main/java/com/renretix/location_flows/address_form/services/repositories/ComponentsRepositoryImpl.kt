/*
 * Loads the address form components from the remote data source. The country id is read from the
 * flow context repository on each call. The city id is always sent as null, so the result depends
 * only on the current country.
 */
package com.renretix.location_flows.address_form.services.repositories

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.services.sources.remote.UserAddressFormRemoteDataSource
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository

import javax.inject.Inject

class ComponentsRepositoryImpl @Inject constructor(
    private val userAddressFormRemoteDataSource: UserAddressFormRemoteDataSource,
    private val contextRepository: LocationFlowContextRepository,
) : ComponentsRepository {
    override suspend fun getAddressFormComponents(): Result<List<FormContent>> {
        return userAddressFormRemoteDataSource.getAddressFormComponents(contextRepository.countryId, null)
    }
}
