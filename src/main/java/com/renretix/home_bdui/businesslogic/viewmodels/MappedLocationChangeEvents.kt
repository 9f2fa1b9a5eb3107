/*
 * Maps the filtered finish-event flow into location change events. Collecting it wraps the
 * caller's collector in a mapping collector and collects the filtered flow through it, so only
 * Finished events are ever mapped.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each event of [upstream] into a [LocationChangeEvent] carrying its location.
 */
class MappedLocationChangeEvents(
    private val upstream: FilteredFinishEvents,
    private val model: LocationSearchViewModel,
) : Flow<LocationChangeEvent> {

    override suspend fun collect(collector: FlowCollector<LocationChangeEvent>) {
        val downstream = MappedLocationChangeEventsCollector(
            collector,
            model,
        )
        // The ViewModel is passed to the collector so that it can use the ViewModel's conversion
        // extension.
        upstream.collect(downstream)
    }
}
