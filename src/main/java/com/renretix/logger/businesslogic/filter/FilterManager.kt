/*
 * Manages a collection of event criteria and applies them to an event list through executeFilters.
 */
package com.renretix.logger.businesslogic.filter

import com.renretix.logger.businesslogic.entities.Event

interface FilterManager<T : Event> {

    fun addFilter(criteria: EventCriteria<T>)

    fun removeDistinctFilter(calsz: Class<*>)

    fun removeFilter(criteria: EventCriteria<T>)

    fun replaceFilter(criteria: EventCriteria<T>)

    fun clearFilters()

    fun executeFilters(list: List<T>): List<T>
}
