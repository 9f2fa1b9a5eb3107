/*
 * Looks up a stored address by id and, when one is found, reports it as the changed location.
 */
package com.renretix.location_flows.home_header.domain.usecases

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import javax.inject.Inject

class SetCurrentLocationWithAddressIdImpl @Inject constructor(
    private val userAddressRepository: UserAddressRepository,
    private val reportChangeLocation: ReportChangeLocation,
) : SetCurrentLocationWithAddressId {
    override suspend operator fun invoke(addressId: Long) {
        // An unknown id gives null, so nothing is reported and the caller gets no signal.
        userAddressRepository.getAddressById(addressId)?.let { userAddress ->
            reportChangeLocation.reportAddressChanged(userAddress)
        }
    }
}
