/*
 * Keeps events whose date satisfies at least one of the given conditions against a reference date.
 * Each condition compares the reference to the event, so BEFORE keeps events later than the
 * reference: with a reference of 10:00 and an event at 11:00, date.before(11:00) is true.
 */
package com.renretix.logger.businesslogic.filter

import com.renretix.logger.businesslogic.entities.Event
import java.util.Date

class EventCriteriaDate<T : Event>(private val date: Date, private val times: List<TimeCondition>) : EventCriteria<T> {

    override fun getFilterPriority(): Int {
        return 6
    }

    enum class TimeCondition() {
        BEFORE, AFTER, EQUAL
    }

    override fun meetCriteria(list: List<T>): List<T> {
        val listFiltered = ArrayList<T>()

        list.forEach {
            val dateToCompare = it.date
            // Events without a date are always kept
            if (dateToCompare == null || times.any { condition ->
                    when (condition) {
                        TimeCondition.BEFORE -> date.before(dateToCompare)
                        // EQUAL uses Date equality, so the two dates must match to the
                        // millisecond.
                        TimeCondition.EQUAL -> date == dateToCompare
                        TimeCondition.AFTER -> date.after(dateToCompare)
                    }


                } ) {
                listFiltered.add(it)
            }
        }
        return listFiltered
    }
}
