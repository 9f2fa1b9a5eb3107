/*
 * Finds a stored address matching a pair of coordinates, checking the home address first and
 * falling back to a recently searched one.
 */
package com.renretix.location_flows.address_search.domain.usecases

import a1.toFenceId

import com.renretix.location_flows.address_search.domain.entities.StreetByCoordinateResult

import nf1.SavedAddressMapper
import com.renretix.location_core.services.mappers.AddressMapper

class FindSavedStreetByCoordinates(
    private val getHomeAddressByCoordinates: HomeAddressProvider,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
) {

    suspend operator fun invoke(latitude: Double, longitude: Double) : StreetByCoordinateResult? {
        val homeAddress = getHomeAddressByCoordinates(latitude, longitude)
        // The fallback runs only when no home address matches; if neither lookup finds one, the
        // result is null.
        return homeAddress?.let {
            StreetByCoordinateResult(AddressMapper.fromAddressToAddressDetailAPI(homeAddress))
        } ?:run {
            // Recently searched addresses are stored under an id built from their coordinates
            val autoSavedAddress = getRecentlySearchedAddressById(toFenceId(latitude, longitude))
            autoSavedAddress?.let {
                // The extra true argument is passed only for the recently-searched match; the home
                // match is built without it.
                StreetByCoordinateResult(SavedAddressMapper.create(autoSavedAddress), true)
            }
        }
    }
}
