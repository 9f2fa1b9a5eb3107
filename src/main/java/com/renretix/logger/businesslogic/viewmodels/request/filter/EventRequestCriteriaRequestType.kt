/*
 * Narrows request events to those whose type equals the configured type, and gives this criterion
 * priority -1.
 */
package com.renretix.logger.businesslogic.viewmodels.request.filter

import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.storage.entity.RequestType

internal class EventRequestCriteriaRequestType<T : EventRequest>(val type: RequestType?) : EventCriteria<T> {

    override fun meetCriteria(list: List<T>): List<T> {
        // A null type means no filtering, so the input list is returned unchanged.
        return type?.let { filter -> list.filter { it.type == filter } } ?: list
    }

    override fun getFilterPriority(): Int {
        return -1
    }
}
