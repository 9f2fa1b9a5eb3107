/*
 * Contract for one filter step: narrow a list of items and report a numeric priority.
 */
package com.renretix.logger.businesslogic.filter

interface EventCriteria<T> {
    fun getFilterPriority(): Int
    fun meetCriteria(list: List<T>): List<T>
}
