/*
 * Keeps request events that match the search text through the containsText extension, with filter
 * priority 0.
 */
package com.renretix.logger.businesslogic.viewmodels.request.filter

import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.extension.containsText
import com.renretix.logger.businesslogic.filter.EventCriteria

internal class EventRequestCriteriaText(private val text: String) : EventCriteria<EventRequest> {

    override fun meetCriteria(list: List<EventRequest>): List<EventRequest> {
        // The original order is kept, and an empty list comes back when nothing matches.
        return list.filter { it.containsText(text) }
    }

    override fun getFilterPriority(): Int {
        return 0
    }
}
