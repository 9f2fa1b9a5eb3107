package com.renretix.location_flows.address_search.tracking

import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.location_flows.tracking.domain.events.LocationMethod

/**
 * Call setStartLocationOriginAsync before the origin-reading calls, otherwise they fall back to
 * onboarding.
 */
interface SearchAddressTracking {
    suspend fun setStartLocationOriginAsync(origins: Origins)

    /**
     * Sends the complete start submission event, unless the stored origin is
     * [Origins.ADDRESS_FORM] or [Origins.EDIT_ADDRESS_FORM]. A missing origin is treated as [Origins.ON_BOARDING].
     */
    suspend fun sendCompleteTrackStartSubmission(hasSavedAddress: Boolean = false)
    fun trackCurrentLocationClicked(origin: ActivateLocationOrigin)
    suspend fun trackStartSubmission(origin: String)
    suspend fun trackStartSubmission()
    /**
     * pinChanges is sent as the number of times the pin was moved.
     */
    suspend fun trackFinishSubmission(pinChanges: Int)
    suspend fun trackFinishSubmission()
    /**
     * Only stores the coordinates for later events; nothing is sent here.
     */
    fun saveLatLonOutOfDeliveryZone(latitude: Double, longitude: Double)
    fun saveLocationMethod(locationMethod: LocationMethod)
}
