/*
 * Keeps events whose name equals the given one, ignoring case, plus every event with no name; an
 * empty filter name returns the input list unchanged.
 */
package com.renretix.logger.businesslogic.filter

import com.renretix.logger.businesslogic.entities.Event

class EventCriteriaName<T : Event>(private val name: String) : EventCriteria<T> {

    override fun getFilterPriority(): Int {
        return 5
    }

    override fun meetCriteria(list: List<T>): List<T> {
        if (name.isNotEmpty()) {
            val listFiltered = ArrayList<T>()
            list.forEach {
                val nameToCompare = it.name
                // So filtering by "click" keeps "Click", "CLICK" and nameless events.
                if (nameToCompare == null || nameToCompare.equals(name, true)) {
                    listFiltered.add(it)
                }
            }
            return listFiltered

        } else {
            return list
        }
    }
}
