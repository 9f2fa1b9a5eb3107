package com.renretix.fwf

import com.renretix.commons.properties.AppProperties
import com.renretix.fwf.businesslogic.executor.FwfExecutorDebugImpl_Factory
import com.renretix.fwf.di.hilt.ProvidesModule
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.entities.Mock
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.repositories.EventFwfRepository
import com.renretix.logger.businesslogic.repositories.MockRepository
import com.renretix.logger.businesslogic.repositories.StubMockRepository
import com.renretix.models.fwf.FwfResult
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FwfExecutorDebugTest {

    private val saved = mutableListOf<EventFwf>()
    private val events = object : EventFwfRepository {
        override fun saveFwf(eventFwf: EventFwf) { saved += eventFwf }
        override fun saveFwfList(eventFwfList: MutableList<EventFwf>) { saved += eventFwfList }
    }
    private val mocks = object : MockRepository by StubMockRepository() {
        val stored = mutableMapOf<String, Mock>()
        override suspend fun getActiveMock(id: String, className: String): Mock? =
            stored[id]?.takeIf { it.active && it.className == className }
    }

    private fun appProperties(debug: Boolean) =
        Proxy.newProxyInstance(AppProperties::class.java.classLoader, arrayOf(AppProperties::class.java)) { _, method, _ ->
            if (method.name == "isAppDebug") debug else null
        } as AppProperties

    private fun executor(debug: Boolean) = ProvidesModule().providesFwfExecutor(
        appProperties(debug),
        FwfExecutorDebugImpl_Factory.newInstance(events, appProperties(debug), mocks, ReportHandlerImpl()),
        FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())
    )

    @Before
    fun clear() {
        FwfRepositoryImpl().clearData()
        mocks.stored["and_checkout"] = Mock().apply {
            id = "and_checkout"
            className = FwfResult::class.java.name
            objectValue = mapOf("isEnabled" to true, "variation" to "treatment")
        }
    }

    @Test
    fun aDebugAppAnswersAnActiveStoredMockAndRecordsTheRead() {
        var answer: FwfResult? = null
        executor(debug = true).getFeature("and_checkout", false) { answer = it }

        assertTrue(answer!!.isEnabled)
        assertEquals("treatment", answer!!.variation)
        assertEquals("and_checkout", answer!!.keyName)
        assertEquals("and_checkout", saved.single().name)
        assertEquals(true, saved.single().isEnabled)
    }

    @Test
    fun withoutAMockOrInAReleaseAppTheFlagSdkAnswers() {
        var unmocked: FwfResult? = null
        executor(debug = true).getFeature("and_other", false) { unmocked = it }
        var release: FwfResult? = null
        executor(debug = false).getFeature("and_checkout", false) { release = it }

        assertFalse(unmocked!!.isEnabled)
        assertFalse(release!!.isEnabled)
        assertEquals(listOf("and_other"), saved.map { it.name })
    }

    @Test
    fun aBuilderRequestUsesTheMockOnlyWhenItAcceptsOne() {
        val answers = mutableMapOf<String, Boolean>()
        var finished = false
        executor(debug = true).getFeatures { builder ->
            builder.addFeatureWithoutToken("and_checkout") { answers["accepting"] = it.result.isEnabled }
            builder.onFinish = { finished = true }
        }
        executor(debug = true).getFeatures { builder ->
            builder.addFeatureWithoutToken("and_checkout", acceptMockResponse = false) { answers["refusing"] = it.result.isEnabled }
        }

        assertEquals(mapOf("accepting" to true, "refusing" to false), answers)
        assertTrue(finished)
    }
}
