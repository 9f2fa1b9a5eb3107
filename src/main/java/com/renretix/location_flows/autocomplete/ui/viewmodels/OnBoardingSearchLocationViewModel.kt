/*
 * Onboarding variant of the base autocomplete view model: it reuses the shared search flow and
 * changes only what is reported to the tracking object, which it passes to the base and also keeps
 * for its own calls.
 */
package com.renretix.location_flows.autocomplete.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.autocomplete.domain.usecases.PlaceDetailsUseCase
import com.renretix.location_flows.autocomplete.domain.usecases.PredictionsUseCase
import com.renretix.location_flows.autocomplete.domain.usecases.ReverseGeocodeUseCase
import com.renretix.location_flows.core.domain.entities.AutocompleteOrigins
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import kotlinx.coroutines.launch
import com.renretix.location_flows.commons.bus.LocationEventBus
import analytics.SearchLocationTracking

class OnBoardingSearchLocationViewModel(
    eventBus: LocationEventBus,
    trackingAttributesRepository: TrackingAttributesRepository,
    predictionsUseCase: PredictionsUseCase,
    placeDetailsUseCase: PlaceDetailsUseCase,
    reverseGeocodeUseCase: ReverseGeocodeUseCase,
    dispatcherProvider: DispatcherProvider,
    private val tracking: SearchLocationTracking,
) : BaseAutoCompleteViewModel(
    eventBus,
    trackingAttributesRepository,
    predictionsUseCase,
    placeDetailsUseCase,
    reverseGeocodeUseCase,
    dispatcherProvider,
    tracking,
) {

    override fun trackSearchResults(query: String, searchPredictions: List<Prediction>) {
        // Queries shorter than three characters report nothing; for "ma" neither results nor
        // search end are tracked.
        if (query.length < 3) return

        // Only predictions from autocomplete services count, so a list with two service
        // predictions and one of another origin reports 2.
        val results = searchPredictions.count { it.origin == PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES }

        tracking.trackResults(results, query)
        tracking.trackSearchEnd()
    }

    fun sendLoadedEvent() {
        // The dispatcher provider comes from the base class, since the constructor parameter here
        // is not a property.
        viewModelScope.launch(resolveDispatcher(dispatcherProvider.io())) {
            tracking.trackLoaded(AutocompleteOrigins.ON_BOARDING)
        }
    }
}
