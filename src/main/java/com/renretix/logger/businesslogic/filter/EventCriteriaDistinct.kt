/*
 * Keeps the first event for each name, comparing names after uppercasing, so "login" and "LOGIN"
 * count as one name.
 */
package com.renretix.logger.businesslogic.filter

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.entities.Event

class EventCriteriaDistinct<T : Event> : EventCriteria<T> {

    override fun getFilterPriority(): Int {
        return 4
    }

    override fun meetCriteria(list: List<T>): List<T> {
        val seen = HashSet<String?>()
        val filteredList = ArrayList<T>()

        list.forEach {
            // A null name gives a null key, so only the first nameless event survives.
            if (seen.add(it.name?.toNotNullable()?.uppercase())) {
                filteredList.add(it)
            }
        }

        return filteredList
    }
}
