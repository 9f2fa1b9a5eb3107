package com.renretix.onboarding

import android.app.Activity
import android.content.Intent
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.onboarding.businesslogic.usecase.StartMyOnBoardingUseCaseImpl
import com.renretix.onboarding.businesslogic.viewmodels.OnBoardingFlowViewModel
import com.renretix.onboarding.businesslogic.viewmodels.OnBoardingFlowViewModel.Events
import com.renretix.onboarding.services.apiclient.OnBoardingClient
import com.renretix.onboarding.services.configurable.FwfOnBoardingConfigService
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The onboarding: when its flag is on for the user, the onboarding service (OnBoardingClient) answers the
 * survey to open; its result decides whether the results loader shows before the flow ends.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingFlowTest {

    private val server = MockWebServer()
    private val askedFlags = mutableListOf<String>()
    private val session = Session()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(module { single { session } }))
        }
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
        PeyaGlobalContext.stop()
        stopKoin()
    }

    /** The flag SDK answering each onboarding flag with the given state. */
    private fun flags(enabled: Boolean) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FwfExecutor::class.java)
    ) { _, method, args ->
        if (method.name == "getFeature") {
            askedFlags += args[0] as String
            @Suppress("UNCHECKED_CAST")
            (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, null, isEnabled = enabled))
        }
        null
    } as FwfExecutor

    private fun viewModel(flagOn: Boolean): Pair<OnBoardingFlowViewModel, List<Events>> {
        val client = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(OnBoardingClient::class.java)
        val viewModel = OnBoardingFlowViewModel(
            ReportHandlerImpl(),
            StartMyOnBoardingUseCaseImpl(client),
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
            FwfOnBoardingConfigService(flags(flagOn))
        )
        val events = CopyOnWriteArrayList<Events>()
        scope.launch { viewModel.eventsFlow.collect { events += it } }
        return viewModel to events
    }

    private fun awaitEvents(events: List<Events>, count: Int): List<Events> {
        repeat(100) {
            if (events.size >= count) return events
            Thread.sleep(50)
        }
        throw AssertionError("expected $count events, got $events")
    }

    @Test
    fun `a signed-out user's onboarding opens the survey the service answers, then shows the results loader`() {
        server.enqueue(MockResponse().setBody(
            """{"survey":{"id":"s-1","resource_id":"r-9"},"additional_data":{"estimated_availability_time_in_milis":3000}}"""
        ))
        val (viewModel, events) = viewModel(flagOn = true)

        viewModel.startMyOnBoarding()
        val started = awaitEvents(events, 1)[0] as Events.StartFeedbackFlow
        val feedback = Intent().putExtra("arg_generic_data", arrayListOf(mapOf("event" to "RESPONSES")))
        viewModel.attendOnFeedbackReviewResult(Activity.RESULT_OK, feedback)

        assertEquals("/onboarding/start", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(listOf("and-onboarding"), askedFlags)
        assertEquals(mapOf("survey" to "s-1", "resource" to "r-9", "origin" to "ONBOARDING"), started.surveyData)
        assertEquals(Events.ShowInterstitialLoader(3000L), awaitEvents(events, 2)[1])
    }

    @Test
    fun `the flow just ends when the flag is off, there is no survey, or the survey lacks its ids`() {
        session.userHash = "hash-1"
        val (off, offEvents) = viewModel(flagOn = false)
        off.startMyOnBoarding()
        assertEquals(listOf(Events.FinishOnBoardingFlow), awaitEvents(offEvents, 1))
        assertEquals(listOf("and-onboarding-logged-users"), askedFlags)

        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setBody("""{"survey":{"id":"s-1"}}"""))
        val (none, noneEvents) = viewModel(flagOn = true)
        none.startMyOnBoarding()
        assertEquals(listOf(Events.FinishOnBoardingFlow), awaitEvents(noneEvents, 1))
        val (partial, partialEvents) = viewModel(flagOn = true)
        partial.startMyOnBoarding()
        assertEquals(listOf(Events.FinishOnBoardingFlow), awaitEvents(partialEvents, 1))
        assertEquals(2, server.requestCount)
    }
}
