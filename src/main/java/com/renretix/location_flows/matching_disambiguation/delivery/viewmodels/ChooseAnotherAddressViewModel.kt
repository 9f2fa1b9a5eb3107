/*
 * Starts a current-location fetch and reports its progress on a shared location event bus. It also
 * exposes two streams, one built from the bus and one from the repository's location changes. A
 * fetch sends FetchStarted on a dispatcher chosen by the dispatcher provider, then the use case
 * calls either the success or the error handler. Each handler sends its outcome and then
 * LocationFetchEnded on the main dispatcher.
 */
package com.renretix.location_flows.matching_disambiguation.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.location_flows.commons.bus.v2.LocationEvent
import com.renretix.location_flows.commons.bus.LocationEventBus

import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation

import com.renretix.useraccount.common.interfaces.DispatcherProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.f_2
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.h
import kotlinx.coroutines.flow.p
import kotlinx.coroutines.launch

import com.renretix.servicecore.repositories.LocationRepository

import location.FinishEvent

import x73.p_2
import x73.s_2

internal class ChooseAnotherAddressViewModel(
    locationDataRepository: LocationDataRepository,
    private val resolveFetchCurrentLocation: ResolveFetchCurrentLocation,
    private val dispatcherProvider: DispatcherProvider,
    private val locationEventBus: LocationEventBus,
) : ViewModel() {
    /**
     * Stored as LocationRepository, so locationChangeFlow casts it back to LocationDataRepository
     * to reach locationChanges; the cast holds because the constructor only accepts that type.
     */
    private val locationDataRepository: LocationRepository = locationDataRepository

    /**
     * lazy runs the backing getter once, so every read returns the same stream instead of building
     * a new one.
     */
    val locationChangeLiveData: s_2<FinishEvent> by lazy { locationChangeFlow }

    val eventBusReceived: s_2<LocationEvent> by lazy { locationEventFlow }

    /**
     * Both sends run in one coroutine, so the outcome always precedes LocationFetchEnded.
     */
    private fun onLocationFetched(withChangedCountry: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            locationEventBus.send(LocationEvent.LocationFetched(withChangedCountry))
            locationEventBus.send(LocationEvent.LocationFetchEnded)
        }
    }

    private fun onLocationFetchedError() {
        viewModelScope.launch(Dispatchers.Main) {
            locationEventBus.send(LocationEvent.LocationFetchFailed)
            locationEventBus.send(LocationEvent.LocationFetchEnded)
        }
    }

    /**
     * FetchStarted is sent before the use case runs, in the same coroutine, so it precedes any
     * result event.
     */
    fun onTryToFetchLocationAfterPermission() {
        viewModelScope.launch(dispatcherProvider.dispatcherType().resolveDispatcher()) {
            locationEventBus.send(LocationEvent.FetchStarted)
            resolveFetchCurrentLocation.invoke(::onLocationFetched, ::onLocationFetchedError)
        }
    }

    private val locationEventFlow: p_2<LocationEvent>
        get() = locationEventBus
            .events()
            .h()
            .p(viewModelScope, f_2.a_2.a)

    // Only finished location changes are forwarded
    private val locationChangeFlow: p_2<FinishEvent>
        get() = (locationDataRepository as LocationDataRepository)
            .locationChanges()
            .filter { it is FinishEvent.Finished }
            .h()
            .p(viewModelScope, f_2.a_2.a)
}
