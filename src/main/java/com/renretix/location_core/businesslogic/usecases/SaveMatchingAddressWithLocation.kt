/*
 * Applies a changed location to its address. It updates the tracked city id, copies the area id
 * and city name from the location repository onto the event's address, and fills in a missing
 * area. It then stores that address and switches the search type to saved address.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.usecases.location_searched.UpdateListOfUserAddresses
import com.renretix.models.models.location.Address
import com.renretix.models.enums.SearchType
import extensions.toIntOrZero
import com.renretix.location_core.domain.entities.LocationChangeEvent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.businesslogic.tracking.LocationTracking

class SaveMatchingAddressWithLocation(
    private val locationTracking: LocationTracking,
    private val locationDataRepository: LocationDataRepository,
    private val updateListOfUserAddresses: UpdateListOfUserAddresses,
    private val saveAreaForAddress: SaveAreaForAddress
) {

    suspend operator fun invoke(locationChange: LocationChangeEvent.Changed) {
        locationTracking.updateCityId(locationChange.locationData.addressResult?.cityId.toIntOrZero())
        locationChange.address.areaId = locationDataRepository.areaId()
        // The existing city name on the address is only overwritten when the repository returns a
        // non-null one.
        locationDataRepository.cityName()?.let {
            locationChange.address.cityName = it
        }
        // The area is looked up and saved when either the event's own area or the resolved address
        // info's area is missing.
        if (locationChange.area == null || locationChange.locationData.addressInfo?.area == null) {
            saveAreaForAddress(locationChange.address)
        }
        // The address is enriched above before the list update and save, so both see the new area
        // id and city name.
        updateListOfUserAddresses.updateListOfUserAddresses(locationChange.address)
        locationDataRepository.saveAddress(locationChange.address)
        locationDataRepository.setSavedAddress(null)
        locationDataRepository.setSearchType(SearchType.SAVED_ADDRESS)
    }
}
