/*
 * Wraps the request DAO so callers deal only in EventRequest objects: reads turn each stored
 * EventDataRequest into an EventRequest through toEventRequest, and writes turn each EventRequest
 * into an entity through toEventDataRequest before the DAO stores it. All methods are suspend
 * functions and must run inside a coroutine.
 */
package com.renretix.logger.businesslogic.storage.dao

import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.extension.toEventDataRequest
import com.renretix.logger.businesslogic.extension.toEventRequest
import com.renretix.logger.businesslogic.storage.entity.EventDataRequest

/**
 * Converts between EventRequest objects and the EventDataRequest entities stored in the Database
 */
class EventDataRequestStorage(private val eventDataRequestDao: EventDataRequestDao){

    suspend fun cleanEventDataRequest() = eventDataRequestDao.cleanRequests()

    suspend fun getRequests(): List<EventRequest> {
        val eventDataRequestList = eventDataRequestDao.getRequests()
        // A null list from the DAO becomes an empty list, so callers never receive null.
        return eventDataRequestList?.map { eventDataRequest ->
            eventDataRequest.toEventRequest()
        } ?: emptyList()
    }

    suspend fun insertEventDataRequest(eventRequest: EventRequest) =
        eventDataRequestDao.insertRequest(eventRequest.toEventDataRequest())

    suspend fun insertEventDataRequestList(eventRequestList: List<EventRequest>) =
        eventDataRequestDao.insertRequestList(eventRequestList.map { it.toEventDataRequest() })
}
