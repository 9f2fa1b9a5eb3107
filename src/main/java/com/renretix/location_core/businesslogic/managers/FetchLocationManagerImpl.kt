package com.renretix.location_core.businesslogic.managers

import com.renretix.location_core.businesslogic.actions.ResolveLocationWithLastUsedAddress
import com.renretix.location_core.businesslogic.exception.NoLocationPermissionException
import com.renretix.location_core.businesslogic.exception.NoLocationServiceException
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddress
import com.renretix.models.models.location.Coordinates
import com.renretix.location_core.domain.usecases.CallOnBoardingLocation
import com.renretix.location_core.services.GetLocationManager
import com.renretix.location_core.services.LocationResult
import com.renretix.location_core.services.performance.LocationTraces
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.enums.SearchType
import mappers.AddressFormOriginParser
import performance.PerformanceTraceProvider

/**
 * Decides between a stored address, a device location and onboarding when the user location is
 * needed.
 */
public class FetchLocationManagerImpl(
    private val getLocationManager: GetLocationManager,
    private val locationDataRepository: LocationDataRepository,
    private val callOnBoardingLocation: CallOnBoardingLocation,
    private val getLastUsedAddress: GetLastUsedAddress,
    private val resolveLocationWithLastUsedAddress: ResolveLocationWithLastUsedAddress,
    private val matchingProcessorsManager: MatchingProcessorsManager,
    private val performanceTraceProvider: PerformanceTraceProvider,
) : FetchLocationManager {

    override suspend fun executeUserLocationRequesting() {
        performanceTraceProvider.record(LocationTraces.ENSURE_LOCATION_LOADED)
        val lastAddress = getLastUsedAddress.execute(true)
        if (lastAddress != null) {
            val parsed = AddressFormOriginParser.parse(lastAddress)
            val addrText = parsed.text
            val addrTs = parsed.timestamp
            // The last used address is reused only when its text is non-blank and its timestamp is
            // present and non-zero; otherwise the flow falls back to a fresh device location.
            if (!addrText.isNullOrBlank() && (addrTs != null && addrTs != 0L)) {
                resolveLocationWithLastUsedAddress.execute(lastAddress)
                // Returning here skips the device location lookup entirely, so no location or
                // permission request happens when a stored address is usable.
                return
            }
        }
        // When no location is available, onboarding is started with true, unlike fetchGpsLocation,
        // which calls it with no argument.
        fetchLocation { callOnBoardingLocation.execute(true) }
    }

    @Throws(NoLocationPermissionException::class, NoLocationServiceException::class)
    public override suspend fun fetchGpsLocation() {
        fetchLocation { callOnBoardingLocation.execute() }
    }

    @Throws(NoLocationPermissionException::class, NoLocationServiceException::class)
    suspend fun fetchLocation(onUnavailable: suspend () -> Unit) {
        // Only the Unavailable outcome uses the caller's handler; Default and a null Update
        // location both start onboarding with no argument.
        when (val result = getLocationManager.getLocation()) {
            is LocationResult.Default -> callOnBoardingLocation.execute()
            is LocationResult.Update -> onLocationUpdate(result)
            is LocationResult.Unavailable -> onUnavailable()
        }
    }

    suspend fun onLocationUpdate(locationUpdate: LocationResult.Update) {
        val location = locationUpdate.location
        if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude

            // Coordinates and the CURRENT_LOCATION search type are saved before matching runs, so
            // processors reading the repository see the new values.
            locationDataRepository.saveLatitude(latitude)
            locationDataRepository.saveLongitude(longitude)
            locationDataRepository.saveSearchType(SearchType.CURRENT_LOCATION)

            matchingProcessorsManager.execute(coordinates = Coordinates(latitude = latitude, longitude = longitude))
        } else {
            callOnBoardingLocation.execute()
        }
    }
}
