package com.renretix.onboarding

import android.app.Activity
import android.os.Looper
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.commons.flows.onboarding.OnCompleteOnBoardingFlow
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.onboarding.di.ProdOnBoardingModule
import com.renretix.onboarding.di.onBoardingModule
import com.renretix.onboarding.view.activities.OnBoardingFlowActivity
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import java.lang.reflect.Proxy
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The onboarding as the app starts it: OnBoardingDI's modules give the OnBoardingFlows that a screen calls; the flow
 * opens OnBoardingFlowActivity, which asks the onboarding service for a survey and, once the flow ends, hands back
 * to the calling screen through onCompleteOnBoardingFlow.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingScreenTest {

    private val server = MockWebServer()
    private var flagEnabled = true
    private val openedSurveys = mutableListOf<Map<String, String>>()

    class CallerActivity : Activity(), OnCompleteOnBoardingFlow {
        var completed = 0
        override fun onCompleteOnBoardingFlow() {
            completed++
        }
    }

    @Before
    fun setUp() {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, null, isEnabled = flagEnabled))
            }
            null
        } as FwfExecutor
        val apiClient = object : ApiClient {
            override fun <T : Any, R : KAnnotatedElement> create(service: KClass<T>, method: R): T = retrofit.create(service.java)
            override fun getKnownErrors(annotatedElement: KAnnotatedElement): Set<SupportedErrors> = emptySet()
        }
        val feedbackFlows = object : FeedbackFlows {
            override fun goToFeedbackWebReview(context: android.content.Context, feedbackData: HashMap<String, String>, isFromDeeplink: Boolean) = Unit
            override fun goToFeedbackWebSurvey(context: android.content.Context, feedbackData: Map<String, String>, isFromDeeplink: Boolean): Boolean {
                openedSurveys += feedbackData
                (context as Activity).startActivityForResult(android.content.Intent("survey"), 203)
                return true
            }
        }
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(
                ProdOnBoardingModule,
                onBoardingModule,
                module {
                    single { Session() }
                    single<ReportHandlerInterface> { ReportHandlerImpl() }
                    single { flags }
                    single<ApiClient> { apiClient }
                    single<FeedbackFlows> { feedbackFlows }
                },
            ))
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** A screen that implements OnCompleteOnBoardingFlow starts the onboarding through the app's flow. */
    private fun startOnBoarding(): Pair<CallerActivity, OnBoardingFlowActivity> {
        val caller = Robolectric.buildActivity(CallerActivity::class.java).setup().get()
        PeyaGlobalContext.get().koin.get<OnBoardingFlows>().goToOnBoardingFlow(caller)
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(OnBoardingFlowActivity::class.java.name, started.component!!.className)
        return caller to Robolectric.buildActivity(OnBoardingFlowActivity::class.java, started).setup().get()
    }

    @Test
    fun `with the flag off the screen ends at once and the caller goes on`() {
        flagEnabled = false

        val (caller, screen) = startOnBoarding()
        awaitUntil { caller.completed > 0 }

        assertTrue(screen.isFinishing)
        assertEquals(1, caller.completed)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `the survey the service answers opens in the feedback flow, and cancelling it ends the onboarding`() {
        server.enqueue(MockResponse().setBody("""{"survey":{"id":"s-1","resource_id":"r-9"}}"""))
        val (caller, screen) = startOnBoarding()
        awaitUntil { openedSurveys.isNotEmpty() }
        assertEquals(listOf(mapOf("survey" to "s-1", "resource" to "r-9", "origin" to "ONBOARDING")), openedSurveys)
        assertEquals(0, caller.completed)

        val survey = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(survey.intent, Activity.RESULT_CANCELED, null)
        awaitUntil { caller.completed > 0 }

        assertTrue(screen.isFinishing)
        assertEquals(1, caller.completed)
    }
}
