/*
 * Contract for storing event records singly or in batches, reading them back by category through
 * callbacks, and wiping everything stored.
 */
package com.renretix.models.log

import com.renretix.models.models.db.EventData

interface EventLogRepository {

    fun saveLog(eventData: EventData)
    fun saveListLog(eventDataList: MutableList<EventData>)
    fun getTrackingLog(success: (MutableList<EventData>) -> Unit)
    fun getServicesLog(success: (MutableList<EventData>) -> Unit)
    fun getExceptionsLog(success: (MutableList<EventData>) -> Unit)
    fun getFwfLog(success: (MutableList<EventData>) -> Unit)
    fun clearData()
}
