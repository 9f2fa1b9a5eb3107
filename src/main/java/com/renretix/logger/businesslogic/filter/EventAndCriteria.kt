/*
 * Despite its name, combines two criteria as a union: each one runs on the same input list and
 * their results are joined.
 */
package com.renretix.logger.businesslogic.filter

import com.renretix.logger.businesslogic.entities.Event

class EventAndCriteria<T : Event>(private val firstCriteria: EventCriteria<T>, private val secondCriteria: EventCriteria<T>) : EventCriteria<T> {

    override fun getFilterPriority(): Int {
        return 7
    }

    override fun meetCriteria(list: List<T>): List<T> {
        val listFiltered = ArrayList<T>()
        listFiltered.addAll(firstCriteria.meetCriteria(list))
        listFiltered.addAll(secondCriteria.meetCriteria(list))

        // distinct() drops elements that both criteria returned, comparing with equals, and keeps
        // the first criterion's results first.
        return listFiltered.distinct()
    }
}
