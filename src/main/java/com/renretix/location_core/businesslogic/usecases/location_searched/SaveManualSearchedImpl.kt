package com.renretix.location_core.businesslogic.usecases.location_searched

import cities.CityInfo
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.domain.entities.LocationChangeEvent
import com.renretix.location_core.services.mappers.AddressMapper
import numbers.LongUtils
import com.renretix.location_core.utils.wrappers.Result

internal class SaveManualSearchedImpl(
    private val locationDataRepository: LocationDataRepository,
    private val areaRepository: AreaRepository,
) : SaveManualSearched {
    override suspend fun invoke(locationUpdateRequest: LocationChangeEvent.LocationUpdateRequest) {
        setCity(locationUpdateRequest)
        val reverseGeoCodedAddress = locationUpdateRequest.reverseGeoCodedAddress
        val street = if (reverseGeoCodedAddress != null)
            AddressMapper.toStreet(reverseGeoCodedAddress)
        else
            locationUpdateRequest.street

        locationDataRepository.setStreet(street)

        // A null area id becomes 0, and that 0 is stored, overwriting any earlier area id, unlike
        // the last-used flow, which skips zero.
        val addressAreaId = reverseGeoCodedAddress?.areaId ?: LongUtils.orZero(locationUpdateRequest.street.areaId)

        locationDataRepository.setAreaId(addressAreaId.toInt())
        locationDataRepository.setAddress(null)
        locationDataRepository.setSearchType(SearchType.ENTERED_STREET)
    }

    /**
     * The city info is always overwritten, and it falls back to id 0 with an empty name when no
     * lookup succeeds.
     */
    suspend fun setCity(locationUpdateRequest: LocationChangeEvent.LocationUpdateRequest) {
        var cityId: Long = 0
        var cityName: String = ""
        val cityInfo = locationUpdateRequest.cityInfo

        // The area service is only asked when the request carries a city without id
        if (cityInfo != null && cityInfo.cityId == 0L) {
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
        locationDataRepository.setCityInfo(CityInfo(cityId, cityName))

    }
}
