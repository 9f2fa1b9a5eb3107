package com.renretix.plus

import com.renretix.di.koin.modules.helpersModule
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.Session
import com.renretix.models.models.plus.PlusPlan
import com.renretix.models.models.plus.Status
import com.renretix.models.models.plus.SubscriptionResult
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.repositories.PlusRepository
import com.renretix.servicecore.repositories.PlusRepository_Factory
import com.renretix.testing.apiClientOn
import com.renretix.testing.silentErrors
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The Plus screens' service helper as the app's helpers module builds it, over the Plus repository
 * against a local server: plans and subscriptions reach the listener and are kept in the session.
 */
@RunWith(RobolectricTestRunner::class)
class PlusServiceHelperTest {

    private val server = MockWebServer()

    private val apiClient = apiClientOn(server, versioned = true)

    private val session = Session()

    // Koin 2 keeps the shared helpersModule loaded until its application closes: each test closes its own.
    private val koin = koinApplication {
        modules(helpersModule, module {
            single<PlusRepository> {
                PlusRepository_Factory.newInstance(
                    TaskSchedulerImpl(), apiClient, silentErrors(), Schedulers.trampoline(), Schedulers.trampoline()
                )
            }
            single { session }
        })
    }

    private val helper: PlusServiceHelper = koin.koin.get()

    private val events = mutableListOf<String>()

    private val plansListener = object : PlusServiceHelper.PlansListener {
        override fun executing(isExecuting: Boolean) {
            events += "executing $isExecuting"
        }

        override fun success(result: List<PlusPlan>) {
            events += "success ${result.map { it.id }}"
        }

        override fun error(e: Throwable) {
            events += "error"
        }
    }

    @After
    fun tearDown() {
        koin.close()
        server.shutdown()
    }

    @Test
    fun loadedPlansReachTheListenerAndTheFirstPlanConfigurationIsKeptInTheSession() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":[{"id":7,"name":"Plus","currentConfig":{"monthlyFee":149.5,"hasPromotionalMonthlyFee":true,
                |"promotionalMonthlyFee":99.0,"termsConditionsUrl":"https://terms","benefits":[{"mov":300.0,
                |"planInfo":{"slide1":"Free delivery"}}]}}]}""".trimMargin()
            )
        )
        helper.setPlansListener(plansListener)

        helper.getPlusPlans(2L)

        assertEquals("GET /v1/plans?countryId=2", server.takeRequest().run { "$method $path" })
        assertEquals(listOf("executing true", "success [7]", "executing false"), events)
        assertEquals(listOf(7), session.plusPlans.map { it.id })
        assertEquals(149.5, session.plusMonthlyFee, 0.0)
        val config = session.plusPlanConfig!!
        assertEquals(true, config.hasPromotionalMonthlyFee)
        assertEquals("https://terms", config.termsConditionsUrl)
        assertEquals(300.0, config.benefits.single().mov, 0.0)
        assertEquals("Free delivery", config.benefits.single().planInfo?.slide1)
    }

    @Test
    fun aFailedPlansRequestReachesTheErrorCallbackAndLeavesTheSessionAsItWas() {
        server.enqueue(MockResponse().setResponseCode(500))
        helper.setPlansListener(plansListener)

        helper.getPlusPlans(2L)

        assertEquals(listOf("executing true", "error", "executing false"), events)
        assertTrue(session.plusPlans.isEmpty())
        assertNull(session.plusPlanConfig)
        assertEquals(0.0, session.plusMonthlyFee, 0.0)
    }

    @Test
    fun theUsersSubscriptionsAreKeptInTheSessionBeforeTheListenerHearsOfThem() {
        server.enqueue(
            MockResponse().setBody(
                """{"isSubscribed":true,"subscriptions":[{"planId":7,"status":"ACTIVE","chargeDate":"2026-01-05"}]}"""
            )
        )
        var statusSeenBySuccess: Status? = null
        helper.getSubscriptionListener = object : PlusServiceHelper.GetSubscriptionListener {
            override fun executing(isExecuting: Boolean) {}
            override fun success(result: SubscriptionResult) {
                statusSeenBySuccess = session.plusSubscriptions?.firstOrNull()?.status
            }

            override fun error(e: Throwable, c: ConnectionError) {}
        }

        helper.getSubscription(5L, 2L, false)

        assertEquals("GET /v1/subscriptions/5?countryId=2&validation=false", server.takeRequest().run { "$method $path" })
        assertEquals(Status.ACTIVE, statusSeenBySuccess)
        assertEquals("2026-01-05", session.plusSubscriptions!!.single().chargeDate)
    }
}
