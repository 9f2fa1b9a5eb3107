/*
 * Defines the location event for navigating to the validation map, carrying the
 * OnBoardingSelection passed to build.
 */
package com.renretix.location_flows.address_search.delivery.views.events

import com.renretix.location_flows.address_search.domain.entities.OnBoardingSelection
import com.renretix.location_flows.commons.bus.v2.LocationEvent

internal interface OnNavigateToValidationMap : LocationEvent {
    val onBoardingData: OnBoardingSelection

    companion object {
        fun build(
            onBoardingData: OnBoardingSelection
        ): OnNavigateToValidationMap {
            return BuildEvent(
                onBoardingData = onBoardingData
            )
        }
    }

    /**
     * The class is private, so build is the only way to create this event; it keeps the selection
     * as given.
     */
    private class BuildEvent(override val onBoardingData: OnBoardingSelection): OnNavigateToValidationMap
}
