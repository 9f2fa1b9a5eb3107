/*
 * Takes the coordinates stored in the flow context and looks for a matching address; if one is
 * found, it reports a location change with that address and returns true, otherwise false.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.businesslogic.usecases.GetMatchingAddress
import com.renretix.location_core.domain.entities.Address
import com.renretix.location_core.domain.entities.Coordinates
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository

class MatchingAddressChangeCountry(
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val getMatchingAddress: GetMatchingAddress,
    private val reportChangeLocation: ReportChangeLocation
) {
    suspend fun matchAndChangeCountry(): Boolean {
        val location: Coordinates = locationFlowContextRepository.coordinates
        val addressMatched: Address? = getMatchingAddress.getMatchingAddress(location)
        // A null match skips the block and returns false; the return inside apply is non-local, so
        // it exits matchAndChangeCountry itself.
        addressMatched?.apply {
            reportChangeLocation.report(this, true)
            return true
        }
        return false
    }
}
