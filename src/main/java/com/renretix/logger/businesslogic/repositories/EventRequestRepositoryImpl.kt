package com.renretix.logger.businesslogic.repositories

import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestStorage
import com.renretix.logger.businesslogic.storage.entity.RequestType
import com.renretix.logger.businesslogic.util.SessionGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Stores HTTP calls for the debug logger, each tagged with this run's session and named by its
 * url; a method other than GET, POST, PUT, PATCH or DELETE is stored without type. The write runs
 * in the background.
 */
class EventRequestRepositoryImpl(
    private val eventDataRequestStorage: EventDataRequestStorage,
    private val sessionGenerator: SessionGenerator,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : EventRequestRepository {

    override fun saveRequest(
        url: String?,
        method: String?,
        code: Int,
        message: String,
        requestHeaders: MutableMap<String, String>,
        responseHeaders: MutableMap<String, String?>,
        bodyRequestString: String?,
        bodyResponseString: String?,
        mocked: Boolean
    ) {
        val event = EventRequest().apply {
            name = url
            date = Date()
            session = sessionGenerator.session
            type = RequestType.values().firstOrNull { it.value.equals(method, ignoreCase = true) }
            this.code = code
            this.url = url
            this.requestHeaders = requestHeaders
            this.responseHeaders = responseHeaders.mapValues { it.value.orEmpty() }
            bodyRequest = bodyRequestString
            bodyResponse = bodyResponseString
        }
        scope.launch { eventDataRequestStorage.insertEventDataRequest(event) }
    }
}
