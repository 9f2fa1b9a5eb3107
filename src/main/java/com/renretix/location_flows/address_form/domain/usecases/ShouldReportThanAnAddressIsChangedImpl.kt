/*
 * Decides whether saving an address counts as a reportable change: certain states and flow origins
 * always qualify, and otherwise only saving the home address does.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_flows.address_form.domain.entities.AddressToSave
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.models.enums.UserAddressState
import com.renretix.models.location.repositories.LocationDataRepository

import javax.inject.Inject

class ShouldReportThanAnAddressIsChangedImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : ShouldReportThanAnAddressIsChanged {

    override suspend operator fun invoke(addressToSave: AddressToSave): Boolean {
        // The origin check runs first, so the home address is fetched only when that check fails.
        return if (hasOriginsToReportAddressIsChanged(addressToSave)) {
            true
        } else {
            val homeAddress = locationDataRepository.getHomeAddress()
            val homeAddressId = homeAddress?.id
            // With no home address or no home id, the result is false; home id 5 with address id 5
            // gives true.
            homeAddressId != null && homeAddressId == addressToSave.address.id
        }
    }

    private fun hasOriginsToReportAddressIsChanged(addressToSave: AddressToSave): Boolean = addressToSave.userAddressState == UserAddressState.CHECKOUT ||
        addressToSave.flowOrigins == Origins.ON_BOARDING ||
        addressToSave.flowOrigins == Origins.HEADER
}
