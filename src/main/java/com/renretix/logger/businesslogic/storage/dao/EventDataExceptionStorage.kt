/*
 * Wraps EventDataExceptionDao so callers work with EventException rather than the Room entity,
 * converting with toEventDataException on the way in and toEventException on the way out.
 */
package com.renretix.logger.businesslogic.storage.dao

import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.extension.toEventDataException
import com.renretix.logger.businesslogic.extension.toEventException

class EventDataExceptionStorage(private val eventDataExceptionDao: EventDataExceptionDao) {

    suspend fun cleanExceptions() {
        this.eventDataExceptionDao.cleanExceptions()
    }

    /**
     * Keeps the DAO's descending-date order, since map preserves element order; an empty table
     * gives an empty list.
     */
    suspend fun getExceptions(): List<EventException> {
        val eventDataList = this.eventDataExceptionDao.getExceptions()
        return eventDataList?.map { it.toEventException() } ?: emptyList()
    }

    suspend fun insertEventDataExceptionList(eventExceptionList: List<EventException>) {
        this.eventDataExceptionDao.insertExceptionList(eventExceptionList.map { it.toEventDataException() })
    }

    suspend fun insertException(eventException: EventException) {
        this.eventDataExceptionDao.insertException(eventException.toEventDataException())
    }
}
