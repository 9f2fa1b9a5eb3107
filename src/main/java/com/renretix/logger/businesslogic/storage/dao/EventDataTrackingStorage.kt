/*
 * Wraps the tracking DAO so callers deal only in EventTracking objects: getTracking converts each
 * stored row through toEventTracking, and both insert methods convert through toEventDataTracking
 * before writing. Every method suspends and must run inside a coroutine.
 */
package com.renretix.logger.businesslogic.storage.dao

import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.extension.toEventDataTracking
import com.renretix.logger.businesslogic.extension.toEventTracking
import com.renretix.logger.businesslogic.storage.entity.EventDataTracking

/**
 * Converts between EventTracking objects and the EventDataTracking entities stored in the Database
 */
class EventDataTrackingStorage(private val eventDataTrackingDao: EventDataTrackingDao){

    suspend fun cleanEventDataTracking() = eventDataTrackingDao.cleanTracking()

    suspend fun getTracking(): List<EventTracking> {
        val eventDataTrackingList = eventDataTrackingDao.getTracking()
        // Rows keep the DAO's newest-first date order, and a null result becomes an empty list.
        return eventDataTrackingList?.map { eventDataTracking ->
            eventDataTracking.toEventTracking()
        } ?: emptyList()
    }

    suspend fun insertEventDataTracking(eventTracking: EventTracking) =
        eventDataTrackingDao.insertTracking(eventTracking.toEventDataTracking())

    /**
     * The whole list is converted before a single DAO call writes it.
     */
    suspend fun insertEventDataTrackingList(eventTrackingList: List<EventTracking>) =
        eventDataTrackingDao.insertTrackingList(eventTrackingList.map { it.toEventDataTracking() })
}
