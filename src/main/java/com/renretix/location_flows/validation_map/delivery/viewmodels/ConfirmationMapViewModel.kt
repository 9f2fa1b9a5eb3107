package com.renretix.location_flows.validation_map.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.models.location.repositories.LocationDataRepository
import finishevents.FinishEvent
import flows.ObservableFlow
import flows.SharedStateFlow
import flows.filter
import locationdata.LocationDataProvider
import com.renretix.location_flows.commons.bus.v2.LocationEvent
import locationevents.LocationEventBus

class ConfirmationMapViewModel(
    locationDataRepository: LocationDataRepository,
    private val locationEventBus: LocationEventBus
) : ViewModel() {

    /**
     * Held as the provider type, so the repository type is only reached by the cast in the flow
     * builders.
     */
    private val locationDataRepository: LocationDataProvider = locationDataRepository

    private companion object {

        // Keeps only the location-changed finish events of the repository.
        private fun ConfirmationMapViewModel.createLocationChangeFlow(): SharedStateFlow<FinishEvent> =
            kotlinx.coroutines.flow.a_2.p(
                kotlinx.coroutines.flow.a_2.h(
                    (locationDataRepository as LocationDataRepository).finishEvents()
                        .filter { it is FinishEvent.LocationChanged }
                ),
                viewModelScope,
                kotlinx.coroutines.flow.f_2.a_2.a
            )

        /**
         * Exposes the event bus stream as a shared flow tied to viewModelScope, so observers share
         * one subscription.
         */
        private fun ConfirmationMapViewModel.createEventBusFlow(): SharedStateFlow<LocationEvent> =
            kotlinx.coroutines.flow.a_2.p(
                kotlinx.coroutines.flow.a_2.h(locationEventBus.events()),
                viewModelScope,
                kotlinx.coroutines.flow.f_2.a_2.a
            )
    }

    /**
     * Built on first access, so the flow and its subscription to the repository are only started
     * if something reads this property.
     */
    val locationChangeLiveData: ObservableFlow<FinishEvent> by lazy { createLocationChangeFlow() }
    val eventBusReceived: ObservableFlow<LocationEvent> by lazy { createEventBusFlow() }
}
