/*
 * Exposes the latest location change as a state flow built from the repository's finish events,
 * which are filtered to Finished ones, mapped to LocationChangeEvent and held in viewModelScope,
 * and posts a fixed event to the event queue on request. The pipeline chains custom Flow and
 * FlowCollector pairs, and the mapping step calls back into this ViewModel for its conversion
 * extension.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.home_bdui.infrastructure.EventQueue
import com.renretix.location_core.services.repositories.LocationDataRepository
import com.renretix.main.command.InitializationLocationFlowImpl

import eventqueue.EventPublisher

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import locationdata.LocationDataSource

import com.renretix.commons.flows.InitializationLocationFlow

/**
 * This [LocationSearchViewModel]
 * - It starts listening for location changes.
 * - It manages the flow/event of location changes.
 */

class LocationSearchViewModel(
    initializationLocationFlow: InitializationLocationFlowImpl,
    locationDataRepository: LocationDataRepository,
    eventQueue: EventQueue
) : ViewModel() {

    /**
     * The constructor arguments are stored under their interface types, so the rest of the class
     * relies only on those contracts.
     */
    private val initializationLocationFlow: InitializationLocationFlow = initializationLocationFlow

    private val locationDataRepository: LocationDataSource = locationDataRepository

    private val eventQueue: EventPublisher = eventQueue

    /**
     * flowOn moves the upstream work onto Dispatchers.IO. SharingStarted.Eagerly starts collecting
     * as soon as the ViewModel is built and keeps going until viewModelScope is cancelled, and the
     * value stays null until the first Finished event arrives.
     */
    private val _locationChangeFlow: StateFlow<LocationChangeEvent?> = kotlinx.coroutines.flow.a_2.h(
        MappedLocationChangeEvents(
            FilteredFinishEvents(locationDataRepository.finishEvents().flowOn(Dispatchers.IO)),
            this,
        )
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val locationChangeFlow: StateFlow<LocationChangeEvent?>
    get() = _locationChangeFlow

    fun sendLocationChangedEvent() {
        // Posts the constant event name, whatever the current location state is.
        eventQueue.post(LOCATION_CHANGED_EVENT)
    }

    /**
     * As a member extension it can be called only with this ViewModel as receiver, which is why
     * MappedLocationChangeEventsCollector calls it inside model.run.
     */
    internal fun String.toLocationChangeEvent(): LocationChangeEvent = LocationChangeEvent(this)

    companion object {
        private const val LOCATION_CHANGED_EVENT = "LocationChangedEvent"
    }
}
