/*
 * Keeps the performance traces for which containsText matches the given text, preserving their
 * order.
 */
package com.renretix.logger.businesslogic.viewmodels.performance.filter

import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.extension.containsText
import com.renretix.logger.businesslogic.filter.EventCriteria

class EventPerformanceCriteriaText(private val text: String): EventCriteria<EventPerformanceTrace> {
    override fun meetCriteria(list: List<EventPerformanceTrace>): List<EventPerformanceTrace> {
        return list.filter { event -> event.containsText(text) }
    }

    /**
     * The value is fixed at zero, whatever the search text.
     */
    override fun getFilterPriority(): Int {
        return 0
    }
}
