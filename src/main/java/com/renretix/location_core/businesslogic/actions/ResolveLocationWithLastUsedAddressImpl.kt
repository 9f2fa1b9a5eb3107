package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.entities.LastUsedAddressTrackingMethod
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.domain.entities.LocationChangeEvent
import com.renretix.location_core.services.mappers.AddressMapper
import com.renretix.location_core.businesslogic.tracking.LocationTracking

internal class ResolveLocationWithLastUsedAddressImpl(
    private val updateLocationManager: UpdateLocationManager,
    private val locationTracking: LocationTracking
): ResolveLocationWithLastUsedAddress {
    override suspend fun invoke(location: LocationChangeEvent) {
        // The when has no else branch, so a new LocationChangeEvent subtype will not compile until
        // it gets a tracking method.
        val method = when (location) {
            is LocationChangeEvent.AddressSearched -> LastUsedAddressTrackingMethod.SAVE_ADDRESS
            is LocationChangeEvent.LocationUpdateRequest -> LastUsedAddressTrackingMethod.SEARCHED_ADDRESS
            is LocationChangeEvent.MatchingAddressSearch -> LastUsedAddressTrackingMethod.MATCHING
            is LocationChangeEvent.LastUsedAddressSearch -> LastUsedAddressTrackingMethod.DEFAULT
            is LocationChangeEvent.CoordinatesMatching -> LastUsedAddressTrackingMethod.MATCHING
        }
        // Tracking records the kind of incoming event before the update runs.
        locationTracking.track(method.value)
        // Whatever the incoming event type, the update is always sent as a LastUsedAddressSearch.
        // It carries the mapped address and the event's own coordinates.
        updateLocationManager.update(
            LocationChangeEvent.LastUsedAddressSearch(
                AddressMapper.map(location),
                location.latitude,
                location.longitude
            )
        )
    }
}
