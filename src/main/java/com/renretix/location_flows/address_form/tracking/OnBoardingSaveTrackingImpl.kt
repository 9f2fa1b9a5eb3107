/*
 * Records onboarding tracking data: it stores the chosen origin as a tracking attribute, reports
 * the start of a location submission, and forwards current-location clicks as events. The
 * submission event is built from two flags read at call time from the saved-location repository
 * and the recent-search predictions use case. The methods keep no state of their own, so they can
 * be called in any order.
 */
package com.renretix.location_flows.address_form.tracking

import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.location_flows.tracking.domain.events.CurrentLocationClickedEvent
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

class OnBoardingSaveTrackingImpl @Inject constructor(
    private val trackingManager: LocationFlowsTrackingRepository,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val locationDataRepository: LocationDataRepository,
    private val getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearched,
) : OnBoardingSaveTracking {

    override suspend fun saveLocationOrigins(origins: Origins) {
        trackingAttributesRepository.setOrigin(origins.value)
    }

    override suspend fun sendLocationSubmissionStarted() {
        // Each flag is the negation of isNullOrEmpty, so a null list and an empty list both count
        // as false; recent searches are looked up with an empty query string.
        trackingManager.sendCompleteTrackStartSubmission(
            hasSavedAddress = !locationDataRepository.getMyLocations().isNullOrEmpty(),
            hasRecentlySearchedAddress = !getPredictionsFromRecentlySearched(String.empty()).isNullOrEmpty()
        )
    }

    override fun trackCurrentLocationClicked(origin: ActivateLocationOrigin) {
        trackingManager.trackCurrentLocationClicked(event = CurrentLocationClickedEvent(origin))
    }
}
