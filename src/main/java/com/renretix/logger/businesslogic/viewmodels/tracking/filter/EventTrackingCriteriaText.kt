/*
 * Keeps only the events whose containsText check passes for the text given at construction,
 * returning a new list in the original order, and reports filter priority 0.
 */
package com.renretix.logger.businesslogic.viewmodels.tracking.filter

import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.extension.containsText
import com.renretix.logger.businesslogic.filter.EventCriteria

/**
 *
[EventCriteria] used to filter a list by a text.
 */
class EventTrackingCriteriaText(private val text: String) : EventCriteria<EventTracking> {
    /**
     * An empty input list gives an empty result.
     */
    override fun meetCriteria(list: List<EventTracking>): List<EventTracking> {
        return list.filter { eventTracking ->
            eventTracking.containsText(text)
        }
    }

    override fun getFilterPriority(): Int = 0
}
