/*
 * Converts the location of each finish event it receives into a LocationChangeEvent and emits the
 * result downstream.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

import kotlinx.coroutines.flow.FlowCollector

import locationevents.FinishEvent

class MappedLocationChangeEventsCollector(
    private val downstream: FlowCollector<LocationChangeEvent>,
    private val model: LocationSearchViewModel,
) : FlowCollector<FinishEvent> {

    override suspend fun emit(value: FinishEvent) {
        // run puts the ViewModel in scope as receiver, which the member extension
        // toLocationChangeEvent needs in order to be callable.
        val result = model.run {
            value.location.toLocationChangeEvent()
        }
        downstream.emit(result)
    }
}
