/*
 * Gives the confirmation-map screen two hot streams: location changes from the repository and
 * events from the location bus. Each one is created when its lazy property is first read. It then
 * collects eagerly in viewModelScope and stops when that scope is cleared.
 */
package com.renretix.location_flows.validation_map.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class ConfirmationMapViewModel @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val locationEventBus: LocationEventBus
) : ViewModel() {

    /**
     * The builders are extension functions in a private companion object, so they can reach this
     * instance's private repository, bus and viewModelScope.
     */
    private companion object {

        // The repository's location-change events made while the screen is open, the ones that finish the
        // confirmation: the latest earlier change, which the repository hands each new reader, is left out.
        private fun ConfirmationMapViewModel.createLocationChangeFlow(): SharedFlow<LocationChanged> {
            // The replay snapshot is taken once, when the flow is built. If the source is not a
            // SharedFlow, the list is empty and no event is filtered out.
            val earlier = (locationDataRepository.locationChangesFlow as? SharedFlow<LocationChanged>)?.replayCache.orEmpty()
            // shareIn with no replay argument keeps no replay, so a collector only gets changes
            // emitted after it starts collecting.
            return locationDataRepository.locationChangesFlow.filter { it !in earlier }.shareIn(viewModelScope, SharingStarted.Eagerly)
        }

        private fun ConfirmationMapViewModel.createEventBusFlow(): SharedFlow<LocationEvents> =
            locationEventBus.subscribe().shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    /**
     * Because of lazy, the snapshot and eager collection start on the first read of this property,
     * not when the view model is constructed.
     */
    val locationChangeLiveData: SharedFlow<LocationChanged> by lazy { createLocationChangeFlow() }
    val eventBusReceived: SharedFlow<LocationEvents> by lazy { createEventBusFlow() }
}
