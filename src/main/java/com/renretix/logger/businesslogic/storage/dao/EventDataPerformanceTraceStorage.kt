/*
 * Adapts EventDataPerformanceTraceDao to EventPerformanceTrace objects: writes convert each trace
 * with toEventDataPerformanceTrace before the DAO call, and reads convert the rows back with
 * toEventPerformanceTrace.
 */
package com.renretix.logger.businesslogic.storage.dao

import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.extension.toEventDataPerformanceTrace
import com.renretix.logger.businesslogic.extension.toEventPerformanceTrace

class EventDataPerformanceTraceStorage(private val eventDataPerformanceTraceDao: EventDataPerformanceTraceDao) {

    suspend fun cleanEventDataPerformanceTrace() {
        this.eventDataPerformanceTraceDao.cleanPerformance()
    }

    /**
     * Returns traces in the DAO's descending-date order; with no stored rows the result is an
     * empty list.
     */
    suspend fun getEventDataPerformanceTrace(): List<EventPerformanceTrace> {
        val eventDataList = this.eventDataPerformanceTraceDao.getPerformance()
        return eventDataList?.map { it.toEventPerformanceTrace() } ?: emptyList()
    }

    suspend fun insertEventDataPerformanceTrace(eventPerformanceTrace: EventPerformanceTrace) {
        eventDataPerformanceTraceDao.insertPerformanceTrace(eventPerformanceTrace.toEventDataPerformanceTrace())
    }

    /**
     * An empty input list maps to an empty list and is passed to the DAO as is.
     */
    suspend fun insertEventDataPerformanceTraceList(eventPerformanceTraceList: List<EventPerformanceTrace>) {
        this.eventDataPerformanceTraceDao.insertPerformanceTraceList(eventPerformanceTraceList.map { it.toEventDataPerformanceTrace() })
    }
}
