/*
 * Forwards only Finished events to the wrapped collector and drops every other event, acting as
 * the collector side of the filtering flow.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

import kotlinx.coroutines.flow.FlowCollector

import locationevents.FinishEvent

class FilteredFinishEventsCollector(
    private val downstream: FlowCollector<FinishEvent>,
) : FlowCollector<FinishEvent> {

    override suspend fun emit(value: FinishEvent) {
        // A dropped event causes no emission at all, so downstream never sees it and nothing is
        // buffered.
        when (value) {
            is FinishEvent.Finished -> downstream.emit(value)
            else -> Unit
        }
    }
}
