package com.renretix.logger.businesslogic.repositories

import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceStorage
import com.renretix.logger.businesslogic.util.SessionGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Stores finished performance traces for the debug logger, each tagged with this run's session;
 * the write runs in the background.
 */
class EventPerformanceTraceRepositoryImpl(
    private val eventDataPerformanceTraceStorage: EventDataPerformanceTraceStorage,
    private val sessionGenerator: SessionGenerator,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : EventPerformanceTraceRepository {

    override fun savePerformanceTrace(eventPerformanceTrace: EventPerformanceTrace) {
        eventPerformanceTrace.session = sessionGenerator.session
        scope.launch { eventDataPerformanceTraceStorage.insertEventDataPerformanceTrace(eventPerformanceTrace) }
    }

    override fun saveTrackingList(eventPerformanceTraceList: MutableList<EventPerformanceTrace>) {
        eventPerformanceTraceList.forEach { it.session = sessionGenerator.session }
        scope.launch { eventDataPerformanceTraceStorage.insertEventDataPerformanceTraceList(eventPerformanceTraceList) }
    }
}
