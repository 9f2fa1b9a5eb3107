/*
 * Forwards autocomplete analytics to two repositories. The counter increment goes to the
 * tracking-attributes store. Response and selection events are wrapped in event objects and passed
 * to the tracking repository.
 */
package com.renretix.location_flows.autocomplete.tracking

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.tracking.domain.events.AutoCompleteResponseEvent
import com.renretix.location_flows.tracking.domain.events.SelectInterestPointTrackEvent
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import javax.inject.Inject

class AutoCompleteTrackingImpl @Inject constructor(
    private val trackingManager: LocationFlowsTrackingRepository,
    private val trackingAttributesRepository: TrackingAttributesRepository,
) : AutoCompleteTracking {

    override suspend fun incrementAutocompleteQuantityValue() = trackingAttributesRepository.incrementAutocompleteQuantityValue()

    override fun trackResponse(userInput: String, queryResultQuantity: Int) {
        // queryResultQuantity is passed on unchanged, so the caller decides which count of results
        // is reported.
        trackingManager.trackAutocompleteResponse(AutoCompleteResponseEvent(userInput, queryResultQuantity))
    }

    override fun trackSelectInterestPoint(interestPointName: String, position: Int) {
        // position is forwarded as given, so the caller sets its indexing base.
        trackingManager.trackSelectInterestPoint(SelectInterestPointTrackEvent(interestPointName, position))
    }

}
