/*
 * Keeps events whose module equals the given one, ignoring case; an empty module returns the input
 * list itself, unfiltered.
 */
package com.renretix.logger.businesslogic.filter

import com.renretix.logger.businesslogic.entities.Event

class EventCriteriaModule<T : Event>(val module: String) : EventCriteria<T> {

    companion object{
        const val UNKNOWN = "Unknown"
    }

    override fun getFilterPriority(): Int {
        return 1
    }

    override fun meetCriteria(list: List<T>): List<T> {
        if (module.isNotEmpty()) {
            val listFiltered = ArrayList<T>()
            list.forEach {
                val nameToCompare = it.module

                // An event with no module is kept only when the filter module is "Unknown" in any
                // case, so Unknown also selects module-less events.
                if (nameToCompare?.equals(module, true)
                        ?: module.equals(UNKNOWN, true)) {
                    listFiltered.add(it)
                }
            }
            return listFiltered

        } else {
            return list
        }
    }

}
