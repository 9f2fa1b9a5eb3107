package com.renretix.performance

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.performance.PerformanceInstance
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepositoryImpl
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceDao
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceStorage
import com.renretix.logger.businesslogic.storage.entity.EventDataPerformanceTrace
import com.renretix.logger.businesslogic.util.SessionGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.renretix.performance.businesslogic.FakeTrace
import com.renretix.performance.injection.performanceModule
import com.renretix.performance.provider.PerformanceDI
import com.renretix.performance.storytracker.Interactive
import com.renretix.performance.storytracker.PerformanceTracker
import com.renretix.performance.storytracker.WorkflowTracker
import com.renretix.performance.storytracker.WorkflowTracker.Companion.pathNode
import com.renretix.performance.storytracker.WorkflowTracker.Companion.registerStory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PeyaPerformanceTest {

    /** The logger's trace table, kept in memory. */
    private class TraceTable : EventDataPerformanceTraceDao {
        val rows = mutableListOf<EventDataPerformanceTrace>()
        override suspend fun insertPerformanceTraceList(eventDataPerformanceTrace: List<EventDataPerformanceTrace>) {
            rows += eventDataPerformanceTrace
        }
        override suspend fun insertPerformanceTrace(eventDataPerformanceTrace: EventDataPerformanceTrace) {
            rows += eventDataPerformanceTrace
        }
        override suspend fun cleanPerformance() = rows.clear()
        override suspend fun getPerformance(): List<EventDataPerformanceTrace> = rows
    }

    private val table = TraceTable()
    private val sessions = SessionGenerator()

    @Before
    fun setUp() {
        PeyaGlobalContext.start(koinApplication {
            modules(performanceModule, module {
                single<EventPerformanceTraceRepository> {
                    EventPerformanceTraceRepositoryImpl(
                        EventDataPerformanceTraceStorage(table), sessions, CoroutineScope(Dispatchers.Unconfined)
                    )
                }
            })
        })
        PeyaPerformance.setEnabledSend(false)
    }

    @After
    fun tearDown() {
        PeyaPerformance.setEnabledSend(true)
        PeyaGlobalContext.stop()
    }

    @Test
    fun withSendingOffTheDependencyInjectionTraceIsStoredForTheLoggerInThisSession() {
        PerformanceInstance.createAndStartTrace()
        PerformanceInstance.stopTrace("HomeModule")

        val trace = table.rows.single()
        assertEquals("DependencyInjectionDeclaration", trace.name)
        assertEquals(mapOf("path" to "HomeModule"), trace.attributes)
        assertEquals(sessions.session, trace.session)
        assertTrue(trace.time!! >= 0)
    }

    @Test
    fun endingATrackedTraceSavesItWithItsDueTimeAndUnknownOrCancelledNamesSaveNothing() {
        val tracker = PeyaGlobalContext.get().koin.get<PerformanceTracker>()
        tracker.startTrace("checkout")
        tracker.startTrace("cart")
        tracker.cancelTrace("cart")

        tracker.endTrace("cart", 10)
        tracker.endTrace("unknown", 10)
        tracker.endTrace("checkout", 250)

        val trace = table.rows.single()
        assertEquals("checkout", trace.name)
        assertEquals(mapOf("dueTime" to 250L), trace.metrics)
    }

    @Test
    fun metricsStartFromZeroAndAnUnsetMetricReadsMinusOne() {
        val trace = PeyaPerformance.newTrace("search") as FakeTrace

        trace.incrementMetric("results", 5)
        trace.incrementMetric("results", 2)

        assertEquals(7L, trace.getLongMetric("results"))
        assertEquals(-1L, trace.getLongMetric("pages"))
    }

    private class Screen(override val pathNode: WorkflowTracker.PathNode) : Interactive

    @Test
    fun aStoryIsTracedFromItsFirstScreenStartingToItsLastBecomingInteractiveAndADisruptiveExitCancelsIt() {
        PerformanceDI.init(RuntimeEnvironment.getApplication())
        val splash by pathNode("SPLASH")
        val onBoarding by pathNode("ON_BOARDING")
        val launcher by pathNode("LAUNCHER")
        val home by pathNode("HOME")
        registerStory("AppStartToInteractive", splash / launcher / home)
        registerStory("AppStartToInteractiveWithOnBoarding", splash / onBoarding / launcher / home)

        listOf(Screen(splash), Screen(launcher), Screen(home)).forEach {
            it.setInitialized()
            it.setInteractive()
        }
        assertEquals(listOf("AppStartToInteractive"), table.rows.map { it.name })

        table.rows.clear()
        Screen(splash).apply { setInitialized(); setInteractive() }
        Screen(launcher).apply { setInitialized(); notifyUnhandledNavigation(disruptive = true) }
        Screen(home).apply { setInitialized(); setInteractive() }
        assertTrue(table.rows.isEmpty())
    }
}
