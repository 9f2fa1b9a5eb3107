package com.renretix.logger.businesslogic.repositories

import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.storage.dao.EventDataTrackingStorage
import com.renretix.logger.businesslogic.util.SessionGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Stores tracked events for the debug logger, each tagged with this run's session; the write runs
 * in the background.
 */
class EventTrackingRepositoryImpl(
    private val eventDataTrackingStorage: EventDataTrackingStorage,
    private val sessionGenerator: SessionGenerator,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : EventTrackingRepository {

    override fun saveTracking(eventTracking: EventTracking) {
        eventTracking.session = sessionGenerator.session
        scope.launch { eventDataTrackingStorage.insertEventDataTracking(eventTracking) }
    }

    override fun saveTrackingList(eventTrackingList: MutableList<EventTracking>) {
        eventTrackingList.forEach { it.session = sessionGenerator.session }
        scope.launch { eventDataTrackingStorage.insertEventDataTrackingList(eventTrackingList) }
    }
}
