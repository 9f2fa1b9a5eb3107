/*
 * Converts between EventFwf and the EventDataFwf row type around EventDataFwfDao, so callers never
 * handle the Room entity directly.
 */
package com.renretix.logger.businesslogic.storage.dao

import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.extension.toEventDataFwf
import com.renretix.logger.businesslogic.extension.toEventFwf

class EventDataFwfStorage(private val eventDataFwfDao: EventDataFwfDao) {

    suspend fun cleanEventDataFwf() {
        this.eventDataFwfDao.cleanFwfs()
    }

    suspend fun getFwfs(): List<EventFwf> {
        val eventDataList = this.eventDataFwfDao.getFwfs()
        return eventDataList?.map { it.toEventFwf() } ?: emptyList()
    }

    suspend fun insertEventDataFwf(eventFwf: EventFwf) {
        eventDataFwfDao.insertFwf(eventFwf.toEventDataFwf())
    }

    /**
     * The whole converted list goes to one DAO call, so every element follows the REPLACE rule on
     * key conflict.
     */
    suspend fun insertEventDataFwfList(eventFwfList: List<EventFwf>) {
        this.eventDataFwfDao.insertFwfList(eventFwfList.map { it.toEventDataFwf() })
    }
}
