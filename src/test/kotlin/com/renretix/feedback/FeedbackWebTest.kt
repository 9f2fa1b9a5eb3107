@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.feedback

import android.app.Activity
import android.os.Looper
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.feedback.businesslogic.handlers.webnavigation.FeedbackEventRelay
import com.renretix.feedback.businesslogic.models.ErrorState
import com.renretix.feedback.businesslogic.models.FeedbackWebViewUiState
import com.renretix.feedback.businesslogic.models.NavigationEvent
import com.renretix.feedback.businesslogic.viewmodels.FeedbackWebViewModel
import com.renretix.feedback.di.feedbackModule
import com.renretix.feedback.utils.Constants
import com.renretix.feedback.view.activities.FeedbackWebActivity
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ServiceProperties
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The feedback web flow as FeedbackDI's module joins it: the flow opens the feedback screen for a
 * result (one at a time), its view model loads the survey page from the survey data, and the page's
 * CLOSE event takes the screen back.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackWebTest {

    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            val map = mapOf(*answers)
            if (map.containsKey(m.name)) map[m.name] else throw UnsupportedOperationException(m.name)
        } as T

    @Before
    fun setUp() {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(
                feedbackModule,
                module {
                    single<ReportHandlerInterface> { ReportHandlerImpl() }
                    single<UserProperties> { answering() }
                    single<LocationDataRepository> { answering("getCountryCode" to "uy") }
                    single<AppProperties> { answering("appParamId" to "device-1", "isDemoFlavor" to false) }
                    single<ServiceProperties> { answering("getApiToken" to "token-1") }
                },
            ))
        }
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun surveyOpensTheFeedbackScreenOnceUntilItCloses() {
        val flows = PeyaGlobalContext.get().koin.get<FeedbackFlows>()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val data = mapOf("survey" to "s-1", "resource" to "r-1")

        assertTrue(flows.goToFeedbackWebSurvey(source, data, false))
        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(FeedbackWebActivity::class.java.name, started.intent.component?.className)
        assertEquals(203, started.requestCode)
        assertEquals(data, started.intent.getSerializableExtra(Constants.ARG_FEEDBACK_DATA))
        // While that screen is open, a second survey is refused.
        assertFalse(flows.goToFeedbackWebSurvey(source, data, false))
    }

    @Test
    fun viewModelLoadsTheSurveyPageAndGoesBackOnItsCloseEvent() {
        val koin = PeyaGlobalContext.get().koin
        val viewModel = koin.get<FeedbackWebViewModel>()
        val events = mutableListOf<NavigationEvent>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.navigationState.collect { events += it } }

        viewModel.loadFeedbackData(mapOf("survey" to "s-1", "resource" to "r-1", "origin" to "MIS_PEDIDOS_OPINAR"))
        idle()
        val url = (viewModel.uiWebView.value as FeedbackWebViewUiState.Loaded).url
        assertTrue(url, url.contains("c=uy&survey=s-1&resource=r-1&origin=MIS_PEDIDOS_OPINAR"))
        assertTrue(url, url.endsWith("&device=device-1&language=es&token=token-1"))
        assertEquals(mapOf("Peya-App-Origin" to "MIS_PEDIDOS_OPINAR"), viewModel.originHeaders)

        koin.get<FeedbackEventRelay>().sendGenericEvent(hashMapOf("event" to "CLOSE", "payload" to mapOf("completed" to true)))
        idle()
        assertEquals(listOf<NavigationEvent>(NavigationEvent.Back(true)), events)
        scope.cancel()
    }

    @Test
    fun surveyDataWithoutResourceShowsTheErrorAndLoadsNothing() {
        val viewModel = PeyaGlobalContext.get().koin.get<FeedbackWebViewModel>()

        viewModel.loadFeedbackData(mapOf("survey" to "s-1"))
        idle()

        assertEquals(ErrorState(showError = true, showRetry = true), viewModel.showError.value)
        assertEquals(FeedbackWebViewUiState.Idle, viewModel.uiWebView.value)
    }
}
