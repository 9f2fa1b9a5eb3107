package com.renretix.logger.businesslogic.repositories

import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfStorage
import com.renretix.logger.businesslogic.util.SessionGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Stores feature flag reads for the debug logger, each tagged with this run's session; the write
 * runs in the background.
 */
class EventFwfRepositoryImpl(
    private val eventDataFwfStorage: EventDataFwfStorage,
    private val sessionGenerator: SessionGenerator,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : EventFwfRepository {

    override fun saveFwf(eventFwf: EventFwf) {
        eventFwf.session = sessionGenerator.session
        scope.launch { eventDataFwfStorage.insertEventDataFwf(eventFwf) }
    }

    override fun saveFwfList(eventFwfList: MutableList<EventFwf>) {
        eventFwfList.forEach { it.session = sessionGenerator.session }
        scope.launch { eventDataFwfStorage.insertEventDataFwfList(eventFwfList) }
    }
}
