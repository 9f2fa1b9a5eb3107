package com.renretix.location_core.businesslogic.managers

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskImmediate
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddress
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepository
import com.renretix.location_core.di.hilt.LocationCoreIoDispatcherType
import com.renretix.models.location.repositories.LocationChangeNotifier
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

/**
 * Callers hand the searched location over and go on: it is stored, kept as the last used address,
 * and then a location change is announced on the repository's change flow.
 */
internal class UpdateLocationManagerImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val setLocationSearchedInLocationDataRepository: SetLocationSearchedInLocationDataRepository,
    private val saveLastUsedAddress: SaveLastUsedAddress,
    @LocationCoreIoDispatcherType private val dispatcherType: DispatcherType,
) : UpdateLocationManager {

    override fun updateUserLocationSearchedNotNearLocation(locationSearched: LocationSearched) {
        launchTaskImmediate(dispatcherType, null) {
            setLocationSearchedInLocationDataRepository(locationSearched)
            saveLastUsedAddress(locationSearched)
            (locationDataRepository as? LocationChangeNotifier)?.notifyLocationChange()
        }
    }
}
