/*
 * Reports user-address events. Deletions and selections go through the user-addresses tracking
 * repository, submission start goes through the location-flows tracking repository, and
 * setOriginForTracking writes the origin into the tracking attributes repository.
 */
package com.renretix.location_flows.core.tracking

import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.tracking.domain.events.AddressDeletedEvent
import com.renretix.location_flows.tracking.domain.events.AddressSelectedEvent
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.location_flows.tracking.domain.events.LocationSubmissionStartedEvent
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import com.renretix.location_flows.tracking.domain.repositories.UserAddressesTrackingRepository
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

class UserAddressesTrackingImpl @Inject constructor(
    private val repository: UserAddressesTrackingRepository,
    private val locationDataRepository: LocationDataRepository,
    private val trackingManager: LocationFlowsTrackingRepository,
    private val trackingAttributesRepository: TrackingAttributesRepository,
) : UserAddressesTracking {

    override suspend fun setOriginForTracking() {
        // Stores the MY_ADDRESSES location method's value as the origin string, rather than a
        // value from Origins.
        trackingAttributesRepository.setOrigin(LocationMethod.MY_ADDRESSES.value)
    }

    /**
     * addressQuantity counts the stored locations at the moment the event is built, or 0 when the
     * list is null. Whether the deleted address is still counted depends on when the caller
     * invokes this.
     */
    override suspend fun trackAddressDeleted(position: Int) {
        repository.trackAddressDeleted(
            AddressDeletedEvent(
                addressQuantity = locationDataRepository.myLocations?.size ?: 0,
                position = position
            )
        )
    }

    override suspend fun trackAddressSelected(origin: Origins, position: Int) {
        repository.trackAddressSelected(
            AddressSelectedEvent(
                origin = origin.value,
                position = position
            )
        )
    }

    /**
     * gpsIsEnabled is always reported as true and the origin as MY_ADDRESSES, without checking any
     * device state.
     */
    override suspend fun trackLocationSubmissionStarted() {
        trackingManager.trackLocationSubmissionStarted(
            LocationSubmissionStartedEvent(
                gpsIsEnabled = true,
                origin = LocationMethod.MY_ADDRESSES.value
            )
        )
    }
}
