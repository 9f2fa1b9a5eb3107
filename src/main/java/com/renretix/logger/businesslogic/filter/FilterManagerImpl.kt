package com.renretix.logger.businesslogic.filter

import com.renretix.logger.businesslogic.entities.Event

/** Filter Manager implementation used to executes multiple criteria and filters them by priority
 * @param T specifies which kind of event is used to applied filters
 * defined as something that implements the [Event] interface
 * */
public class FilterManagerImpl <T : Event> : FilterManager<T> {
    private val filters = mutableListOf<EventCriteria<T>>()

    override fun addFilter(eventCriteria: EventCriteria<T>) {
        filters.add(eventCriteria)
    }

    /**
     * Each criterion gets the previous one's output, so order matters. With no filters this
     * returns a copy of the input.
     */
    override fun executeFilters(list: List<T>): List<T> {
        var result = list.toMutableList()
        sortFilters()
        filters.forEach { eventCriteria ->
            result = eventCriteria.meetCriteria(result).toMutableList()
        }
        return result
    }

    override fun clearFilters() {
        filters.clear()
    }


    /**
     * Drops every filter of the same runtime class, then appends the given one.
     */
    override fun replaceFilter(eventCriteria: EventCriteria<T>) {
        removeFilter(eventCriteria)
        addFilter(eventCriteria)
    }

    override fun removeFilter(eventCriteria: EventCriteria<T>) {
        // Matches on exact runtime class, not equality, so distinct instances of one class are all
        // removed.
        filters.removeAll { it.javaClass == eventCriteria.javaClass }
    }

    /**
     * Keeps only filters whose class is exactly calsz; subclasses are removed too.
     */
    override fun removeDistinctFilter(calsz: Class<*>) {
        filters.removeAll { it.javaClass != calsz }
    }

    /**
     * Sorts ascending by filterPriority: priorities 3, 1, 2 run as 1, 2, 3.
     */
    private fun sortFilters() {
        if (filters.size > 1) {
            filters.sortByDescending { it -> it.getFilterPriority() * -1 }
        }
    }


}
