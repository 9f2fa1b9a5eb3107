package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.extensions.toStreet
import com.renretix.models.models.location.City
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_core.businesslogic.tracking.LocationTracking

internal class SaveLastUsedAddressSearchedImpl(
    private val locationDataRepository: LocationDataRepository,
    private val locationTracking: LocationTracking,
    private val areaRepository: AreaRepository,
) : SaveLastUsedAddressSearched {

    override suspend operator fun invoke(lastUsedAddressSearch: LocationSearched.LastUsedAddressSearched) {
        // A saved address wins over an entered street; with neither, only tracking and the area
        // lookup run.
        val lastUsed = lastUsedAddressSearch.lastUsedAddress
        val address = lastUsed.address
        val enteredStreet = lastUsed.enteredStreet
        // The area of an earlier selection does not belong to this one.
        locationDataRepository.setAreaId(0)
        when {
            address != null -> {
                saveSearchedAddress(address)
            }
            enteredStreet != null -> {
                val reverseGeoCodedAddress = lastUsed.reverseGeoCodedAddress
                val street = if (reverseGeoCodedAddress != null)
                    reverseGeoCodedAddress.toStreet()
                else
                    enteredStreet
                locationDataRepository.setEnteredStreet(street)
                locationDataRepository.setHomeAddress(null)
                locationDataRepository.setLastSearchTpe(SearchType.ENTERED_STREET)

                // An area id from the reverse-geocoded address takes precedence over the one
                // carried by the street.
                val areaId = if (reverseGeoCodedAddress?.areaId != null)
                        reverseGeoCodedAddress.areaId
                     else
                     enteredStreet.areaId
                // Null or zero means no area is known, so the area id stays unset and is looked
                // up from the coordinates.
                if (areaId != null && areaId != 0L) {
                    locationDataRepository.setAreaId(areaId.toInt())
                }
            }
            else -> {}
        }

        // This runs for every last used address, including one with neither address nor street.
        locationTracking.trackLocationLastUsedAddressSelected()
        saveAreaIdFromAreaServiceIfIsNeeded(
            cityInfo = lastUsedAddressSearch.city,
            coordinates = lastUsedAddressSearch.coordinates
        )
    }

    suspend fun saveAreaIdFromAreaServiceIfIsNeeded(
        cityInfo: City?,
        coordinates: Coordinates,
    ) {
        // An area is already known and the city came with the search: no lookup needed
        if (locationDataRepository.getAreaId() != 0 && cityInfo != null) {
            locationDataRepository.setSelectedCity(cityInfo)
            return
        }
        val areaResult = areaRepository.getAreaByCoordinates(
            coordinates.latitude,
            coordinates.longitude
        )

        // On any non-success result, the area and city stay as they were.
        if (areaResult is Result.Success) {
            locationDataRepository.setAreaId(
                (areaResult.value.area.id ?: 0L).toInt()
            )
            locationDataRepository.setSelectedCity(City().apply {
                id = areaResult.value.cityId
                name = areaResult.value.cityName
            })
        }
    }

    /**
     * Shared by the searched-address and matching-address branches so that both store the same
     * state.
     */
    fun saveSearchedAddress(address: Address) {
        locationDataRepository.setHomeAddress(address)
        locationDataRepository.setEnteredStreet(null)
        locationDataRepository.setLastSearchTpe(SearchType.SAVED_ADDRESS)

        val areaId = address.area?.id
        if (areaId != null && areaId != 0L) {
            locationDataRepository.setAreaId(areaId.toInt())
        }
    }

}
