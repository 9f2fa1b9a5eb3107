package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.extensions.toStreet
import com.renretix.models.models.location.City
import com.renretix.location_core.utils.wrappers.Result

internal class SaveManualSearchedImpl(
    private val locationDataRepository: LocationDataRepository,
    private val areaRepository: AreaRepository,
) : SaveManualSearched {
    override suspend fun invoke(locationUpdateRequest: LocationSearched.ManualSearched) {
        setCity(locationUpdateRequest)
        val reverseGeoCodedAddress = locationUpdateRequest.reverseGeoCodedAddress
        val street = if (reverseGeoCodedAddress != null)
            reverseGeoCodedAddress.toStreet()
        else
            locationUpdateRequest.enteredStreet

        locationDataRepository.setEnteredStreet(street)

        // A null area id becomes 0, and that 0 is stored, overwriting any earlier area id.
        val addressAreaId = reverseGeoCodedAddress?.areaId ?: locationUpdateRequest.enteredStreet.areaId ?: 0L

        locationDataRepository.setAreaId(addressAreaId.toInt())
        locationDataRepository.setHomeAddress(null)
        locationDataRepository.setLastSearchTpe(SearchType.ENTERED_STREET)
    }

    /**
     * The selected city is always overwritten: with the searched city, or, when that city has no
     * id, with the one the area service gives for the coordinates (id 0 and an empty name when
     * that lookup fails).
     */
    suspend fun setCity(locationUpdateRequest: LocationSearched.ManualSearched) {
        val cityInfo = locationUpdateRequest.city
        var cityId: Long = cityInfo.id
        var cityName: String = cityInfo.name.orEmpty()

        // The area service is only asked when the request carries a city without id
        if (cityInfo.id == 0L) {
            val areaResult = areaRepository.getAreaByCoordinates(
                locationUpdateRequest.coordinates.latitude,
                locationUpdateRequest.coordinates.longitude
            )

            if (areaResult is Result.Success) {
                cityId = areaResult.value.cityId
                cityName = areaResult.value.cityName


            }
        }
        // This is stored even when the lookup fails.
        locationDataRepository.setSelectedCity(City().apply {
            id = cityId
            name = cityName
        })

    }
}
