/*
 * Serves address form components for the repository interface, picking a local or a remote source
 * by a flag. The remote path first reads the current place so it can send that place's country id.
 */
package com.renretix.user_checkin_addresses.cross.bdui.services.repositories

import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.UserAddressFormRemoteDataSource
import local.UserAddressFormLocalDataSource
import com.renretix.servicecore.repositories.LocationRepository
import repository.ComponentRepository
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class ComponentRepositoryService(
    private val userAddressFormRemoteDataSource: UserAddressFormRemoteDataSource,
    private val userAddressFormLocalDataSource: UserAddressFormLocalDataSource,
    private val locationRepository: LocationRepository,
) : ComponentRepository {

    override suspend fun getAddressFormComponents(useLocal: Boolean): AddressRepositoryResult<List<ComponentEntity>> {
        return if (useLocal) {
            userAddressFormLocalDataSource.getAddressFormComponents()
        } else {
            val currentPlace = locationRepository.getCurrentPlace()
            // The safe-call chain yields null when there is no current place or the place has no
            // country.
            val countryId = currentPlace?.country?.id
            userAddressFormRemoteDataSource.getAddressFormComponents(countryId, null)
        }
    }
}
