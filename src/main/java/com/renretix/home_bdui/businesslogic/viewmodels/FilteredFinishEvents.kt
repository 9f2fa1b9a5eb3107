/*
 * Wraps a flow of finish events so that collecting it collects the upstream through a filtering
 * collector.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import locationevents.FinishEvent

/**
 * Passes on only the [FinishEvent.Finished] events of [upstream].
 */
class FilteredFinishEvents(
    private val upstream: Flow<FinishEvent>,
) : Flow<FinishEvent> {

    override suspend fun collect(collector: FlowCollector<FinishEvent>) {
        // Each collect builds a new filtering collector around the caller's collector, so separate
        // collections share no state.
        val downstream = FilteredFinishEventsCollector(
            collector,
        )
        upstream.collect(downstream)
    }
}
