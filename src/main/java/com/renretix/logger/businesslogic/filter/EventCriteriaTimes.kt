/*
 * Writes into each event's tempTimes how many events in the list share its name. It then keeps
 * events whose count satisfies any given operator against times. When times is zero or less, the
 * list comes back unfiltered, but the counts are still written.
 */
package com.renretix.logger.businesslogic.filter

import com.renretix.logger.businesslogic.entities.Event

class EventCriteriaTimes<T : Event>(val times: Int, val operators: List<Operator>) : EventCriteria<T> {

    override fun getFilterPriority(): Int {
        return 3
    }

    enum class Operator() {
        MAJOR, MINOR, EQUALS
    }

    override fun meetCriteria(list: List<T>): List<T> {
        // Counts include the event itself: for names A, A, B with times 1 and MAJOR, both A events
        // (count 2) stay and B (count 1) is dropped.
        list.forEach {event ->
            val currentTimes = list.count { otherEvent -> otherEvent.name == event.name }
            event.tempTimes = currentTimes
        }

        if (times > 0) {
            val listFiltered = ArrayList<T>()
            list.forEach {
                if(operators.any { operator ->
                            when (operator) {
                                Operator.MAJOR -> it.tempTimes > times
                                Operator.EQUALS -> it.tempTimes == times
                                Operator.MINOR -> it.tempTimes < times
                            }
                        }){

                    listFiltered.add(it)
                }
            }
            return listFiltered

        } else {
            return list
        }
    }
}
