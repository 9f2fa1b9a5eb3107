/*
 * Resolves the request coordinates into location data and checks that the location may be used. It
 * then stores the country and city in the location repository and as user attributes on the
 * FwfManagerInterface, saves the data on the shared ProcessorResult and passes that result to the
 * next link. Every path that stops sends the user to the address search instead. The next link has
 * to be set through setNextProcessor before resolve runs, or a valid location is stored and
 * nothing further happens.
 */
package com.renretix.location_core.businesslogic.processor

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailable
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountry
import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.di.hilt.LocationCoreLocationMonolithFlows
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

internal class LocationForCoordinatesProcessorImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val getLocationDataForCoordinates: GetLocationDataForCoordinates,
    private val checkIfLocationForCoordinatesIsAvailable: CheckIfLocationForCoordinatesIsAvailable,
    @LocationCoreLocationMonolithFlows private val flows: LocationMonolithFlows,
    private val fwfManagerInterface: FwfManagerInterface,
    private val clearLocationDataWhenChangingCountry: ClearLocationDataWhenChangingCountry,
) : LocationForCoordinatesProcessor {

    /**
     * Stays null until setNextProcessor runs, and the safe call then skips the rest of the chain.
     */
    private var nextProcessor: ResolveLocationFlowProcessor? = null

    /**
     * Resolves city and country for the request coordinates; any result other than Success sends
     * the user to the address search and stops the chain.
     */
    override suspend fun resolve(processorResult: ProcessorResult) {
        val lat = processorResult.coordinates?.latitude.toNotNullable()
        val lng = processorResult.coordinates?.longitude.toNotNullable()
        val fetchLocationForCoordinate = getLocationDataForCoordinates(latitude = lat, longitude = lng)

        when (fetchLocationForCoordinate) {
            is Result.Success -> {
                this.onGetLocationForCoordinateSuccess(
                    locationDataForCoordinates = fetchLocationForCoordinate.value,
                    processorResult = processorResult
                )
            }
            else -> flows.gotoSearchByAddressAux()
        }
    }

    /**
     * Continues after a successful lookup, using the fetched data and the same ProcessorResult
     * that resolve received.
     */
    suspend fun onGetLocationForCoordinateSuccess(
        locationDataForCoordinates: LocationDataForCoordinates,
        processorResult: ProcessorResult
    ) {
        // Runs before the availability check, so it runs even when the location is then rejected.
        clearLocationDataWhenChangingCountry()

        val isLocationValidToContinue = checkIfLocationForCoordinatesIsAvailable(locationDataForCoordinates)
        val city = locationDataForCoordinates.city
        val country = locationDataForCoordinates.country

        // A rejected location ends the chain here, before any country or city is stored or the
        // result is filled.
        if (!isLocationValidToContinue) {
            flows.gotoSearchByAddressAux()
        } else {

            // Country and city are each optional. A null one is skipped without stopping the
            // chain, and the repository and attributes for that field are left unchanged.
            country?.let {
                locationDataRepository.setSelectedCountry(it)
                // The country is stored by its code, and the city below is stored by its name.
                fwfManagerInterface.setUserAttribute(FwfContextAttributes.ATTR_COUNTRY.value, it.code)
            }
            city?.let {
                locationDataRepository.setSelectedCity(it)
                fwfManagerInterface.setUserAttribute(FwfContextAttributes.ATTR_CITY.value, it.name)
            }

            // Stored on the shared request object before it is handed on, so the next link
            // receives it.
            processorResult.locationForCoordinates = locationDataForCoordinates
            nextProcessor?.resolve(processorResult)
        }
    }

    override suspend fun setNextProcessor(processor: ResolveLocationFlowProcessor) {
        this.nextProcessor = processor
    }
}
