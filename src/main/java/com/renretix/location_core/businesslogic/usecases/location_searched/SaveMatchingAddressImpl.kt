package com.renretix.location_core.businesslogic.usecases.location_searched

import integers.IntegerUtils
import com.renretix.location_core.domain.entities.LocationChangeEvent
import com.renretix.location_core.businesslogic.tracking.LocationTracking

internal class SaveMatchingAddressImpl(
    private val saveAddressSearched: SaveAddressSearched,
    private val locationTracking: LocationTracking,
) : SaveMatchingAddress {
    override suspend operator fun invoke(matchingAddressSearch: LocationChangeEvent.MatchingAddressSearch) {
        // The matching event is rewrapped so that it goes through the same save path as a directly
        // searched address.
        saveAddressSearched(
            LocationChangeEvent.AddressSearched(
                address = matchingAddressSearch.address,
                cityInfo = matchingAddressSearch.cityInfo,
                coordinates = matchingAddressSearch.coordinates
            )
        )
        // A missing area id is tracked as 0.
        val areaId = IntegerUtils.toIntOrZero(matchingAddressSearch.areaId)
        locationTracking.trackMatchingAddress(areaId)
    }
}
