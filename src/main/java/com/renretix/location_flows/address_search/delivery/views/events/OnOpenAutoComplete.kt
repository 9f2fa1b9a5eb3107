/*
 * Defines the location event for opening autocomplete, carrying the onboarding search form model
 * passed to build.
 */
package com.renretix.location_flows.address_search.delivery.views.events

import com.renretix.location_flows.address_search.delivery.models.UIOnBoardingSearchFormModel
import com.renretix.location_flows.commons.bus.v2.LocationEvent

internal interface OnOpenAutoComplete: LocationEvent {
    val onBoardingForm: UIOnBoardingSearchFormModel

    companion object {
        fun build(
            onBoardingForm: UIOnBoardingSearchFormModel
        ): OnOpenAutoComplete {
            return BuildEvent(
                onBoardingForm = onBoardingForm
            )
        }
    }

    /**
     * This private implementation keeps the form reference and exposes it through onBoardingForm
     * unchanged.
     */
    private class BuildEvent(override val onBoardingForm: UIOnBoardingSearchFormModel): OnOpenAutoComplete
}
