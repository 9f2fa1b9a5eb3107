/*
 * Keeps only the exception events for which containsText matches the stored text, reporting filter
 * priority 0. The kept events stay in their input order, and an empty input gives an empty list.
 */
package com.renretix.logger.businesslogic.viewmodels.exception.filter

import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.extension.containsText
import com.renretix.logger.businesslogic.filter.EventCriteria

class EventExceptionCriteriaText(private val text: String) : EventCriteria<EventException> {
    override fun meetCriteria(list: List<EventException>): List<EventException> {
        return list.filter { eventException ->
            eventException.containsText(text)
        }
    }

    override fun getFilterPriority(): Int {
        return 0
    }
}
