package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.extensions.toLastUsedAddress
import javax.inject.Inject

internal class ResolveLocationWithLastUsedAddressImpl @Inject constructor(
    private val updateLocationManager: UpdateLocationManager,
): ResolveLocationWithLastUsedAddress {
    override suspend fun invoke(usedAddress: LocationSearched) {
        // Whatever the incoming search kind, the update is always sent as a LastUsedAddressSearched.
        // Its last used address keeps the kind (saved, matched or entered) in its search type.
        updateLocationManager.updateUserLocationSearchedNotNearLocation(
            LocationSearched.LastUsedAddressSearched(
                usedAddress.toLastUsedAddress(),
                usedAddress.city,
                usedAddress.country
            )
        )
    }
}
