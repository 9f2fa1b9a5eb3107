package com.renretix.location_core.businesslogic.usecases.location_searched

import cities.CityInfo
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.domain.entities.LocationChangeEvent
import com.renretix.location_core.services.mappers.AddressMapper
import numbers.LongUtils
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_core.businesslogic.tracking.LocationTracking

internal class SaveLastUsedAddressSearchedImpl(
    private val locationDataRepository: LocationDataRepository,
    private val locationTracking: LocationTracking,
    private val areaRepository: AreaRepository,
) : SaveLastUsedAddressSearched {

    override suspend operator fun invoke(lastUsedAddressSearch: LocationChangeEvent.LastUsedAddressSearch) {
        // The mapper may return null or another event type; those fall to the empty branch, so
        // only tracking and the area lookup run.
        val event: LocationChangeEvent? = AddressMapper.toLocationChangeEvent(lastUsedAddressSearch.address)
        when (event){
            is LocationChangeEvent.AddressSearched -> {
                saveSearchedAddress(event.address)
            }
            is LocationChangeEvent.LocationUpdateRequest -> {
                val street = if (event.reverseGeoCodedAddress != null)
                    AddressMapper.toStreet(event.reverseGeoCodedAddress)
                else
                    event.street
                locationDataRepository.setStreet(street)
                locationDataRepository.setAddress(null)
                locationDataRepository.setSearchType(SearchType.ENTERED_STREET)

                // An area id from the reverse-geocoded address takes precedence over the one
                // carried by the street.
                val areaId = if (event.reverseGeoCodedAddress?.areaId != null)
                        event.reverseGeoCodedAddress.areaId
                     else
                     event.street.areaId
                // Null or zero means no area is known, so the area id already stored is left
                // unchanged.
                if (areaId != null && areaId != 0L) {
                    locationDataRepository.setAreaId(areaId.toInt())
                }
            }
            is LocationChangeEvent.MatchingAddressSearch -> {
                saveSearchedAddress(event.address)
            }
            else -> {}
        }

        // This runs for every event type, including the ones the mapper did not match.
        locationTracking.trackLastUsedAddress()
        saveAreaIdFromAreaServiceIfIsNeeded(
            cityInfo = lastUsedAddressSearch.cityInfo,
            coordinates = lastUsedAddressSearch.coordinates
        )
    }

    suspend fun saveAreaIdFromAreaServiceIfIsNeeded(
        cityInfo: CityInfo?,
        coordinates: Coordinates,
    ) {
        // An area is already known and the city came with the search: no lookup needed
        if (locationDataRepository.getAreaId() != 0 && cityInfo != null) {
            locationDataRepository.setCityInfo(cityInfo)
            return
        }
        val areaResult = areaRepository.getAreaByCoordinates(
            coordinates.latitude,
            coordinates.longitude
        )

        // On any non-success result, the area and city stay as they were.
        if (areaResult is Result.Success) {
            locationDataRepository.setAreaId(
                LongUtils.orZero(areaResult.value.area.id).toInt()
            )
            locationDataRepository.setCityInfo(CityInfo(areaResult.value.cityId, areaResult.value.cityName))
        }
    }

    /**
     * Shared by the searched-address and matching-address branches so that both store the same
     * state.
     */
    fun saveSearchedAddress(address: Address) {
        locationDataRepository.setAddress(address)
        locationDataRepository.setStreet(null)
        locationDataRepository.setSearchType(SearchType.SAVED_ADDRESS)

        val areaId = address.areaId
        if (areaId != null && areaId != 0L) {
            locationDataRepository.setAreaId(areaId.toInt())
        }
    }

}
