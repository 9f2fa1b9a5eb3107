/*
 * Points the app at a dine-in location. It switches country, stores the coordinates with a
 * current-location search type, then resolves the country and city for those coordinates. On
 * success it clears earlier location data, saves the resolved country and city, and sets their
 * names as context attributes on the tracker. A failed lookup or incomplete result is logged and
 * returns false.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailable
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountry
import com.renretix.models.models.location.Coordinates
import com.renretix.models.enums.SearchType
import featureflags.AnalyticsTracker
import com.renretix.location_core.domain.entities.CityForCoordinate
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class SetLocationForDineIn(
    private val locationDataRepository: LocationDataRepository,
    private val changeCountryById: ChangeCountryByCode,
    private val getLocationDataForCoordinates: GetLocationDataForCoordinates,
    private val checkIfLocationForCoordinatesIsAvailable: CheckIfLocationForCoordinatesIsAvailable,
    private val fwfManagerInterface: AnalyticsTracker,
    private val clearLocationDataWhenChangingCountry: ClearLocationDataWhenChangingCountry,
    private val reportHandler: ReportHandler
) {

    suspend operator fun invoke(countryId: Long, coordinates: Coordinates): Boolean {
        // The country change and coordinate writes happen before the lookup, so they persist even
        // when the lookup fails and false is returned.
        changeCountryById.changeCountryById(countryId)
        locationDataRepository.setLatitude(coordinates.latitude)
        locationDataRepository.setLongitude(coordinates.longitude)
        locationDataRepository.setSearchType(SearchType.CURRENT_LOCATION)
        val locationDataResponse = getLocationDataForCoordinates.invoke(
            coordinates.latitude,
            coordinates.longitude,
        )
        if (locationDataResponse is AddressRepositoryResult.Success) {
            val locationDataForCoordinates = locationDataResponse.value
            return onGetLocationForCoordinateSuccess(locationDataForCoordinates)
        } else {
            reportHandler.logError(MSG_ERROR_NOT_EXITS_LOCATION)
            return false
        }
    }

    /**
     * Clears existing location data before inspecting the result, so an incomplete result still
     * leaves that data cleared.
     */
    suspend fun onGetLocationForCoordinateSuccess(locationDataForCoordinates: CityForCoordinate): Boolean {
        clearLocationDataWhenChangingCountry.clearLocationData()
        // Both country and city must be present; if either is null nothing is saved and false is
        // returned.
        return if (locationDataForCoordinates.country != null && locationDataForCoordinates.city != null) {
            val cityInfo = locationDataForCoordinates.city
            val countryInfo = locationDataForCoordinates.country
            // The null-safe blocks always run here, because the check above already rules out null
            // for both values.
            countryInfo?.let {
                locationDataRepository.saveCountry(it)
                fwfManagerInterface.setAttribute(content = it.name, attribute = FwfContextAttributes.ATTR_COUNTRY.value)
                // The country name is reported in upper case, e.g. "Spain" is tracked as "SPAIN".
                reportHandler.trackCountry(it.name.uppercase())
            }
            cityInfo?.let {
                locationDataRepository.saveCity(it)
                fwfManagerInterface.setAttribute(content = it.name, attribute = FwfContextAttributes.ATTR_CITY.value)
            }
            true
        } else {
            reportHandler.logError(MSG_ERROR_COORDINATE_NOT_AVAILABLE)
            false
        }
    }

    companion object {
        private const val MSG_ERROR_COORDINATE_NOT_AVAILABLE = "Location for coordinates is not available"
        private const val MSG_ERROR_NOT_EXITS_LOCATION = "Not exists location data for coordinates"
    }
}
