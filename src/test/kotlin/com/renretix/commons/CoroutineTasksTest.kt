package com.renretix.commons

import com.renretix.commons.util.functions.CoroutineReporterInterface
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoroutineTasksTest {

    private val logged = mutableListOf<Throwable?>()

    @After
    fun tearDown() = stopKoin()

    private fun startReporter() = startKoinPeya {
        androidContext(RuntimeEnvironment.getApplication())
        modules(module {
            factory<CoroutineReporterInterface> {
                object : CoroutineReporterInterface {
                    override fun logThrowable(throwable: Throwable?) { logged += throwable }
                }
            }
        })
    }

    @Test
    fun aFailingTaskReachesItsHandlerAndIsReportedOnlyWhenAsked() = runBlocking {
        startReporter()
        val handled = mutableListOf<Throwable>()
        val failure = IllegalStateException("boom")

        launchTask(dispatcherType = DispatcherType.IO, exceptionHandler = { handled += it }) { throw failure }.join()
        assertEquals(listOf<Throwable>(failure), handled)
        assertEquals(emptyList<Throwable?>(), logged)

        launchTask(dispatcherType = DispatcherType.IO, logException = true) { throw failure }.join()
        assertEquals(listOf<Throwable?>(failure), logged)
    }

    @Test
    fun aDelayedTaskRunsItsBlockAfterTheDelay() = runBlocking {
        var result: String? = null
        val job = launchTask(taskDelay = 200L, dispatcherType = DispatcherType.DEFAULT) { result = "done" }
        assertNull(result)
        job.join()
        assertEquals("done", result)
    }
}
