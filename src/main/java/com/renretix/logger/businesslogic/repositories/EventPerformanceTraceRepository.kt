/*
 * Contract for recording EventPerformanceTrace entries, either one at a time or as a whole mutable
 * list in a single bulk call.
 */
package com.renretix.logger.businesslogic.repositories

import com.renretix.logger.businesslogic.entities.EventPerformanceTrace

interface EventPerformanceTraceRepository {
    fun savePerformanceTrace(eventPerformanceTrace: EventPerformanceTrace)
    fun saveTrackingList(eventPerformanceTraceList: MutableList<EventPerformanceTrace>)
}
