/*
 * Reports a tap to change country, pairing the tapped country with the country currently stored in
 * the location data repository.
 */
package com.renretix.location_flows.core.tracking

import com.renretix.location_flows.tracking.domain.events.ChangeCountryClickedEvent
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import com.renretix.models.extensions.orNoSet
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

class ChangeCountryTrackingImpl @Inject constructor(
    private val trackingManager: LocationFlowsTrackingRepository,
    private val locationDataRepository: LocationDataRepository,
) : ChangeCountryTracking {

    override fun trackChangeCountryClicked(countryName: String) {
        // countryOrigin is read when the event is built, so if the repository's country was
        // already updated, the new country is reported as the origin too.
        trackingManager.trackChangeCountryClicked(
            ChangeCountryClickedEvent(
                countryName = countryName,
                countryOrigin = locationDataRepository.countryName.orNoSet()
            )
        )
    }
}
