package com.renretix.logger

import com.renretix.logger.businesslogic.repositories.EventExceptionRepository
import com.renretix.logger.businesslogic.repositories.EventRequestRepository
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionDao
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestDao
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestStorage
import com.renretix.logger.businesslogic.storage.entity.EventDataException
import com.renretix.logger.businesslogic.storage.entity.EventDataRequest
import com.renretix.logger.businesslogic.storage.entity.ExceptionType
import com.renretix.logger.businesslogic.storage.entity.RequestType
import com.renretix.logger.businesslogic.util.SessionGenerator
import com.renretix.logger.di.loggerModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** The debug logger's exception and request stores, as the logger's Koin module builds them. */
class EventRepositoriesTest {

    private class ExceptionTable : EventDataExceptionDao {
        val rows = java.util.concurrent.LinkedBlockingQueue<EventDataException>()
        override suspend fun insertExceptionList(eventDataExceptionList: List<EventDataException>) { rows += eventDataExceptionList }
        override suspend fun insertException(eventDataException: EventDataException) { rows += eventDataException }
        override suspend fun cleanExceptions() = rows.clear()
        override suspend fun getExceptions(): List<EventDataException> = rows.toList()
    }

    private class RequestTable : EventDataRequestDao {
        val rows = java.util.concurrent.LinkedBlockingQueue<EventDataRequest>()
        override suspend fun insertRequestList(eventDataRequestList: List<EventDataRequest>) { rows += eventDataRequestList }
        override suspend fun insertRequest(eventDataRequest: EventDataRequest) { rows += eventDataRequest }
        override suspend fun cleanRequests() = rows.clear()
        override suspend fun getRequests(): List<EventDataRequest> = rows.toList()
    }

    private companion object {
        val exceptions = ExceptionTable()
        val requests = RequestTable()

        /** One container for the class: Koin loads the shared logger module only once. */
        val koin = koinApplication {
            modules(loggerModule, module {
                single { EventDataExceptionStorage(exceptions) }
                single { EventDataRequestStorage(requests) }
            })
        }.koin
    }

    @Test
    fun anExceptionIsStoredWithItsKindDetailsAndThisRunsSession() {
        koin.get<EventExceptionRepository>().saveException("checkout", Thread.currentThread(), IllegalStateException("no cart"))

        val row = exceptions.rows.poll(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals(IllegalStateException::class.java.name, row.name)
        assertEquals("checkout", row.module)
        assertEquals(ExceptionType.UNHANDLED, row.type)
        assertTrue(row.exception!!.contains("\"message\":\"no cart\""))
        assertEquals(koin.get<SessionGenerator>().session, row.session)
    }

    @Test
    fun aRequestIsStoredByUrlWithItsMethodAsTypeAndAnUnknownMethodHasNone() {
        val repository = koin.get<EventRequestRepository>()
        repository.saveRequest("https://api.example/cart", "post", 201, "Created", mutableMapOf("a" to "1"), mutableMapOf("b" to null), "{}", "{}")
        val row = requests.rows.poll(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("https://api.example/cart", row.name)
        assertEquals(RequestType.POST, row.type)
        assertEquals(201, row.code)
        assertEquals(mapOf("b" to ""), row.responseHeaders)

        repository.saveRequest("https://api.example/cart", "HEAD", 200, "OK", mutableMapOf(), mutableMapOf(), null, null)
        assertNull(requests.rows.poll(5, java.util.concurrent.TimeUnit.SECONDS)!!.type)
    }
}
