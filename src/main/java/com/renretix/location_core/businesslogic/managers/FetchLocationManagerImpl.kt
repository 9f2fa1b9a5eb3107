package com.renretix.location_core.businesslogic.managers

import android.location.Location
import com.renretix.location_core.businesslogic.actions.ResolveLocationWithLastUsedAddress
import com.renretix.location_core.businesslogic.processor.AddressValidatedProcessor
import com.renretix.location_core.businesslogic.processor.CheckUserLoginProcessor
import com.renretix.location_core.businesslogic.processor.LocationForCoordinatesProcessor
import com.renretix.location_core.businesslogic.processor.NearbyAddressProcessor
import com.renretix.location_core.businesslogic.processor.ProcessorResult
import com.renretix.location_core.businesslogic.processor.UserAddressesProcessor
import com.renretix.location_core.businesslogic.tracking.LocationTracking
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddress
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.domain.entities.AddressFormOriginParser
import com.renretix.location_core.services.GetLocationManager
import com.renretix.location_core.services.LocationResolved
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates

/**
 * Decides between a stored address, a device location and the address search when the user
 * location is needed.
 */
internal class FetchLocationManagerImpl(
    private val getLocationManager: GetLocationManager,
    private val locationDataRepository: LocationDataRepository,
    private val flows: LocationMonolithFlows,
    private val locationTracking: LocationTracking,
    private val addressValidatedProcessor: AddressValidatedProcessor,
    private val checkUserLoginProcessor: CheckUserLoginProcessor,
    private val locationForCoordinatesProcessor: LocationForCoordinatesProcessor,
    private val nearbyAddressProcessor: NearbyAddressProcessor,
    private val userAddressesProcessor: UserAddressesProcessor,
    private val getLastUsedAddress: GetLastUsedAddress,
    private val resolveLocationWithLastUsedAddress: ResolveLocationWithLastUsedAddress,
    private val reportHandler: ReportHandlerInterface,
) : FetchLocationManager {

    override suspend fun executeUserLocationRequesting() {
        // A last used address that has not expired is reused, so no device location is asked for.
        val lastAddress = getLastUsedAddress()
        if (lastAddress != null) {
            val parsed = AddressFormOriginParser.parse(lastAddress)
            val addrText = parsed.text
            val addrTs = parsed.timestamp
            // The last used address is reused only when its text is non-blank and its timestamp is
            // present and non-zero; otherwise the flow falls back to a fresh device location.
            if (!addrText.isNullOrBlank() && (addrTs != null && addrTs != 0L)) {
                locationTracking.trackLocationLastUsedAddressSelected()
                resolveLocationWithLastUsedAddress(lastAddress)
                return
            }
        }
        fetchGpsLocation()
    }

    override suspend fun fetchGpsLocation() {
        // Without a location (no permission, an error or an empty update) the user searches the
        // address by hand.
        val result = getLocationManager.fetchLocation()
        val location = (result as? LocationResolved.OnLocationUpdate)?.location
        if (location != null) onLocationUpdate(location) else flows.gotoSearchByAddress()
    }

    private suspend fun onLocationUpdate(location: Location) {
        // Coordinates and the CURRENT_LOCATION search type are saved before matching runs, so
        // processors reading the repository see the new values.
        locationDataRepository.latitude = location.latitude
        locationDataRepository.longitude = location.longitude
        locationDataRepository.lastSearchTpe = SearchType.CURRENT_LOCATION
        locationTracking.trackLocationMatching()

        // The point's city and country, then the login check, the user's addresses, the one near
        // the point and its validation; each step hands on or sends the user to a search screen.
        locationForCoordinatesProcessor.setNextProcessor(checkUserLoginProcessor)
        checkUserLoginProcessor.setNextProcessor(userAddressesProcessor)
        userAddressesProcessor.setNextProcessor(nearbyAddressProcessor)
        nearbyAddressProcessor.setNextProcessor(addressValidatedProcessor)
        locationForCoordinatesProcessor.resolve(
            ProcessorResult(coordinates = Coordinates(latitude = location.latitude, longitude = location.longitude))
        )
    }
}
