/*
 * Switches the current location to a saved address. It looks the address up by id and, when found,
 * reports the location change with reporting required; an unknown id does nothing.
 */
package com.renretix.location_flows.home_header.domain.usecases

import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation

class SetCurrentLocationWithAddressId(
    private val userAddressRepository: UserAddressRepositoryImpl,
    private val reportChangeLocation: ReportChangeLocation,
) {
    suspend operator fun invoke(id: Long) {
        userAddressRepository.findAddressById(id)?.let {
            reportChangeLocation.execute(address = it, shouldCallRequiresReport = true)
        }
    }
}
