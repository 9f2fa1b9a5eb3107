package com.renretix.performance

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.performance.PerformanceInstance
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository
import com.renretix.performance.businesslogic.FakeTrace
import com.renretix.performance.injection.performanceModule
import com.renretix.performance.storytracker.PerformanceTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeyaPerformanceTest {

    /** Keeps the traces the logger would show. */
    private class SavedTraces : EventPerformanceTraceRepository {
        val traces = mutableListOf<EventPerformanceTrace>()
        override fun savePerformanceTrace(eventPerformanceTrace: EventPerformanceTrace) {
            traces += eventPerformanceTrace
        }
        override fun saveTrackingList(eventPerformanceTraceList: MutableList<EventPerformanceTrace>) {
            traces += eventPerformanceTraceList
        }
    }

    private val saved = SavedTraces()

    @Before
    fun setUp() {
        PeyaGlobalContext.start(koinApplication {
            modules(performanceModule, module { single<EventPerformanceTraceRepository> { saved } })
        })
        PeyaPerformance.setEnabledSend(false)
    }

    @After
    fun tearDown() {
        PeyaPerformance.setEnabledSend(true)
        PeyaGlobalContext.stop()
    }

    @Test
    fun withSendingOffTheDependencyInjectionTraceIsSavedForTheLogger() {
        PerformanceInstance.createAndStartTrace()
        PerformanceInstance.stopTrace("HomeModule")

        val trace = saved.traces.single()
        assertEquals("DependencyInjectionDeclaration", trace.name)
        assertEquals(mapOf("path" to "HomeModule"), trace.attributes)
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

        val trace = saved.traces.single()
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
}
