/*
 * Tries to switch the current location to a saved user address near the flow's coordinates. It
 * loads the user's addresses for the current country and picks the nearest match to the
 * coordinates held in the flow context. It then reports that address as the new location and
 * returns whether a report was made.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.utils.AddressUtilities
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry
import javax.inject.Inject

class MatchingAddressChangeCountryImpl @Inject constructor(
    private val getUserAddressesForCurrentCountry: GetUserAddressesForCurrentCountry,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val reportChangeLocation: ReportChangeLocation
) : MatchingAddressChangeCountry {
    override suspend fun invoke(): Boolean {
        val result = getUserAddressesForCurrentCountry()
        // Coordinates come from the shared flow context rather than from a parameter, so this uses
        // whatever values were stored there last.
        val coordinates = locationFlowContextRepository.coordinates
        return when (result) {
            is Result.Success -> {
                val userSavedAddress = AddressUtilities.nearFoundAddress(
                    addresses = result.value,
                    latitude = coordinates.latitude,
                    longitude = coordinates.longitude
                )
                // A null from nearFoundAddress means no saved address matched. In that case
                // nothing is reported and false is returned.
                userSavedAddress?.let {
                    reportChangeLocation.reportAddressChanged(it)
                    true
                } ?: false
            }
            else -> false
        }
    }
}
