/*
 * Records analytics for the address search flow by joining attributes held in
 * TrackingAttributesRepository with the live GPS state and passing events to
 * LocationFlowsTrackingRepository. The setters write shared state that later calls read. The
 * stored origin feeds sendCompleteTrackStartSubmission and the no-argument trackStartSubmission.
 * The location method and autocomplete count feed trackFinishSubmission. Because
 * trackStartSubmission resets the autocomplete count, a submission's start call should come before
 * its finish call.
 */
package com.renretix.location_flows.address_search.tracking

import com.renretix.location_flows.address_search.domain.usecases.IsWorkingWithRecentlySearchedAddress
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.location_flows.tracking.domain.events.CurrentLocationClickedEvent
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.location_flows.tracking.domain.events.LocationSubmissionFinishedEvent
import com.renretix.location_flows.tracking.domain.events.LocationSubmissionStartedEvent
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository

import javax.inject.Inject

class SearchAddressTrackingImpl @Inject constructor(
    private val locationProviderState: LocationProviderState,
    private val trackingManager: LocationFlowsTrackingRepository,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val isWorkingWithRecentlySearchedAddress: IsWorkingWithRecentlySearchedAddress
) : SearchAddressTracking {

    override fun saveLatLonOutOfDeliveryZone(latitude: Double, longitude: Double) {
        trackingAttributesRepository.saveLatLonOutOfDeliveryZone(latitude, longitude)
    }

    override fun saveLocationMethod(locationMethod: LocationMethod) {
        trackingAttributesRepository.setLocationMethod(locationMethod)
    }

    override suspend fun sendCompleteTrackStartSubmission(
        hasSavedAddress: Boolean
    ) {
        val originValue = trackingAttributesRepository.getOrigin() ?: Origins.ON_BOARDING.value
        // Origins are compared by their string value, so any stored value outside these two forms,
        // including the fallback, lets the event through.
        val isFromMap = originValue == Origins.ADDRESS_FORM.value || originValue == Origins.EDIT_ADDRESS_FORM.value

        // Example: a stored EDIT_ADDRESS_FORM value makes isFromMap true and nothing is sent,
        // while a null origin falls back to ON_BOARDING and the event goes out.
        if (!isFromMap) {
            // isWorkingWithRecentlySearchedAddress is only invoked when the event is actually
            // sent.
            trackingManager.sendCompleteTrackStartSubmission(hasSavedAddress, isWorkingWithRecentlySearchedAddress())
        }
    }

    override suspend fun setStartLocationOriginAsync(origins: Origins) {
        trackingAttributesRepository.setOrigin(origins.value)
    }

    override fun trackCurrentLocationClicked(origin: ActivateLocationOrigin) {
        trackingManager.trackCurrentLocationClicked(
            CurrentLocationClickedEvent(
                origin = origin
            )
        )
    }

    override suspend fun trackStartSubmission(origin: String) {
        // Clearing the count here means the value trackFinishSubmission later reads reflects only
        // updates made after this start.
        trackingAttributesRepository.resetAutocompleteQuantityValue()

        trackingManager.trackLocationSubmissionStarted(
            LocationSubmissionStartedEvent(
                gpsIsEnabled = locationProviderState.canObtainGPSCoordinates(),
                origin = origin
            )
        )
    }

    override suspend fun trackStartSubmission() {
        val originValue = trackingAttributesRepository.getOrigin() ?: Origins.ON_BOARDING.value

        // Delegating to the String overload makes both start paths reset the autocomplete count.
        trackStartSubmission(origin = originValue)
    }

    override suspend fun trackFinishSubmission(pinChanges: Int) {
        // Both values come from the repository and were written earlier in the flow, for example
        // by saveLocationMethod.
        val autocompleteString = trackingAttributesRepository.getAutocompleteQuantityValue()
        val locationMethod = trackingAttributesRepository.getLocationMethod()

        trackingManager.trackLocationSubmissionFinished(
            LocationSubmissionFinishedEvent(
                locationMethod = locationMethod,
                autocompleteQuantity = autocompleteString,
                pinChanges = pinChanges,
                gpsIsEnabled = locationProviderState.canObtainGPSCoordinates()
            )
        )
    }

    /**
     * Same as the overload above except that pinChanges is not passed, so the event keeps its own
     * default for that field.
     */
    override suspend fun trackFinishSubmission() {
        val autocompleteString = trackingAttributesRepository.getAutocompleteQuantityValue()
        val locationMethod = trackingAttributesRepository.getLocationMethod()

        trackingManager.trackLocationSubmissionFinished(
            LocationSubmissionFinishedEvent(
                locationMethod = locationMethod,
                autocompleteQuantity = autocompleteString,
                gpsIsEnabled = locationProviderState.canObtainGPSCoordinates()
            )
        )
    }
}
