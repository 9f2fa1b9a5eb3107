package com.renretix.logger

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.repositories.EventFwfRepository
import com.renretix.logger.businesslogic.storage.ModuleDatabase
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceStorage
import com.renretix.logger.businesslogic.storage.entity.ExceptionType
import com.renretix.logger.businesslogic.util.SessionGenerator
import com.renretix.logger.di.LoggerDI
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The debug logger's Room database, opened through the Koin modules LoggerDI starts. */
@RunWith(RobolectricTestRunner::class)
class LoggerDatabaseTest {

    private val koin get() = PeyaGlobalContext.get().koin

    @Before
    fun start() = LoggerDI.init(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        koin.get<ModuleDatabase>().close()
        PeyaGlobalContext.stop()
        stopKoin()
    }

    @Test
    fun aFlagReadSavedByTheRepositoryReadsBackFromTheDatabaseWithThisRunsSession() = runBlocking {
        koin.get<EventFwfRepository>().saveFwf(EventFwf().apply {
            name = "and_checkout"
            date = Date(1_000)
            defaultValue = false
            isEnabled = true
            variation = "treatment"
            properties = mapOf("country" to "UY")
        })

        val storage = koin.get<EventDataFwfStorage>()
        var rows = storage.getFwfs()
        repeat(50) { if (rows.isEmpty()) { Thread.sleep(100); rows = storage.getFwfs() } }
        val row = rows.single()
        assertEquals("and_checkout", row.name)
        assertEquals(Date(1_000), row.date)
        assertEquals(true, row.isEnabled)
        assertEquals(false, row.defaultValue)
        assertNull(row.isAbTest)
        assertEquals("treatment", row.variation)
        assertEquals(mapOf("country" to "UY"), row.properties)
        assertEquals(koin.get<SessionGenerator>().session.sessionId, row.session!!.sessionId)

        storage.cleanEventDataFwf()
        assertTrue(storage.getFwfs().isEmpty())
    }

    @Test
    fun exceptionsAndTracesComeBackNewestFirstWithTheirKindAndAttributes() = runBlocking {
        val exceptions = koin.get<EventDataExceptionStorage>()
        exceptions.insertException(EventException().apply { name = "old"; date = Date(1); type = ExceptionType.HANDLED })
        exceptions.insertException(EventException().apply { name = "new"; date = Date(2); type = ExceptionType.UNHANDLED })
        val traces = koin.get<EventDataPerformanceTraceStorage>()
        traces.insertEventDataPerformanceTrace(EventPerformanceTrace().apply {
            name = "home_load"; date = Date(3); time = 420; attributes = mapOf("screen" to "home")
        })

        assertEquals(listOf("new" to ExceptionType.UNHANDLED, "old" to ExceptionType.HANDLED),
            exceptions.getExceptions().map { it.name to it.type })
        val trace = traces.getEventDataPerformanceTrace().single()
        assertEquals(420L, trace.time)
        assertEquals(mapOf("screen" to "home"), trace.attributes)
    }
}
