/*
 * Keeps events whose session id equals the given one, plus events with no session; an empty id
 * returns the input list as it is.
 */
package com.renretix.logger.businesslogic.filter

import com.renretix.logger.businesslogic.entities.Event

class EventCriteriaSession<T : Event>(val sessionId: String) : EventCriteria<T> {

    override fun getFilterPriority(): Int {
        return 2
    }

    override fun meetCriteria(list: List<T>): List<T> {
        if (sessionId.isNotEmpty()) {
            val listFiltered = ArrayList<T>()
            list.forEach {
                val nameToCompare = it.session
                // Uses equals without the ignore-case flag that the name and module criteria pass.
                if (nameToCompare == null || nameToCompare.sessionId.equals(sessionId)) {
                    listFiltered.add(it)
                }
            }
            return listFiltered

        } else {
            return list
        }
    }

}
