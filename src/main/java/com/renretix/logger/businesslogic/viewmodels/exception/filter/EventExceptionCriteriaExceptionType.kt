/*
 * Keeps only the exception events whose type equals the given type; a null type makes the
 * criterion pass the list through unchanged. Its filter priority is -1, below the text criterion's
 * 0.
 */
package com.renretix.logger.businesslogic.viewmodels.exception.filter

import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.storage.entity.ExceptionType

class EventExceptionCriteriaExceptionType<T : EventException>(
    val type: ExceptionType?
) : EventCriteria<T> {

    override fun meetCriteria(list: List<T>): List<T> {
        return type?.let {
            list.filter { event ->
                event.type == type
            }
        } ?: list
    }

    override fun getFilterPriority(): Int {
        return -1
    }
}
