package com.renretix.location_core.businesslogic.processor

import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailable
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountryImpl
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates2
import com.renretix.location_core.domain.usecases.CallOnBoardingLocationImpl
import com.renretix.models.location.repositories.LocationDataRepository
import extensions.currentOrPreviousValue
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.location_core.domain.entities.CityForCoordinate
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.location_core.domain.entities.AddressRepositoryResult

internal class LocationForCoordinatesProcessorImpl(
    private val locationDataRepository: LocationDataRepository,
    private val getLocationDataForCoordinates: GetLocationDataForCoordinates2,
    private val checkIfLocationForCoordinatesIsAvailable: CheckIfLocationForCoordinatesIsAvailable,
    private val callOnBoardingLocation: CallOnBoardingLocationImpl,
    private val fwfManagerInterface: FwfManagerInterface,
    private val clearLocationDataWhenChangingCountry: ClearLocationDataWhenChangingCountryImpl,
    private val reportHandler: ReportHandler
) : LocationForCoordinatesProcessor {

    private var nextProcessor: LocationProcessor? = null

    /**
     * Resolves city and country for the request coordinates; any result other than Success sends
     * the user to location onboarding and stops the chain.
     */
    override suspend fun resolve(request: LocationRequest) {
        val lat = request.coordinates?.latitude.currentOrPreviousValue()
        val lng = request.coordinates?.longitude.currentOrPreviousValue()
        val fetchLocationForCoordinate = getLocationDataForCoordinates(latitude = lat, longitude = lng)

        when (fetchLocationForCoordinate) {
            is AddressRepositoryResult.Success -> {
                this.onGetLocationForCoordinateSuccess(
                    locationDataForCoordinates = fetchLocationForCoordinate.data,
                    request = request
                )
            }
            else -> callOnBoardingLocation()
        }
    }

    suspend fun onGetLocationForCoordinateSuccess(
        locationDataForCoordinates: CityForCoordinate,
        request: LocationRequest
    ) {
        // Runs before the availability check, so it happens even when the location is then
        // rejected.
        clearLocationDataWhenChangingCountry()

        val isLocationValidToContinue = checkIfLocationForCoordinatesIsAvailable(locationDataForCoordinates)
        val city = locationDataForCoordinates.city
        val country = locationDataForCoordinates.country

        // An unavailable location ends the chain here; nothing is saved and no context attributes
        // are set.
        if (!isLocationValidToContinue) {
            callOnBoardingLocation()
        } else {

            // A null country or city is skipped, leaving the earlier stored value and feature-flag
            // attribute unchanged, while the chain still continues.
            country?.let {
                locationDataRepository.saveCountryInfo(it)
                fwfManagerInterface.setContextAttribute(it.code, FwfContextAttributes.ATTR_COUNTRY.value)
                // The country code is reported uppercased, whatever case the service returns.
                reportHandler.reportCountry(it.code.uppercase())
            }
            city?.let {
                locationDataRepository.saveCityInfo(it)
                fwfManagerInterface.setContextAttribute(it.code, FwfContextAttributes.ATTR_CITY.value)
            }

            // Stores the data on the request so later processors can read it before the chain
            // continues.
            request.setLocationData(locationDataForCoordinates)
            nextProcessor?.resolve(request)
        }
    }

    fun setNextProcessor(processor: LocationProcessor) {
        this.nextProcessor = processor
    }
}
