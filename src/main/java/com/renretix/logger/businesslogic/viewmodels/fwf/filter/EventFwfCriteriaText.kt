/*
 * Filters FWF events by text: each event for which containsText matches the given text is kept,
 * and the others are dropped.
 */
package com.renretix.logger.businesslogic.viewmodels.fwf.filter

import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.extension.containsText
import com.renretix.logger.businesslogic.filter.EventCriteria

class EventFwfCriteriaText(private val text: String) : EventCriteria<EventFwf> {

    override fun meetCriteria(list: List<EventFwf>): List<EventFwf> {
        // The result is a new list in input order; the input is left unchanged, and an empty input
        // gives an empty result.
        val events = mutableListOf<EventFwf>()

        list.forEach { item ->

            val event = item

            if (event.containsText(text)) {
                events.add(event)
            }
        }
        return events
    }

    override fun getFilterPriority(): Int {
        return 0
    }
}
