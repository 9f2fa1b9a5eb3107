package com.renretix.joker

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import com.renretix.joker.businesslogic.managers.JokerAlarmManager
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver
import com.renretix.joker.commons.JokerFlowImpl
import com.renretix.joker.di.hilt.ProvidersModule
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.JokerService
import com.renretix.joker.services.datasource.JokerRemoteDataSource
import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.joker.view.activities.JokerExitActivity
import com.renretix.joker.view.activities.JokerHomeActivity
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.JokerOffersRequest
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.joker.JokerResult
import com.renretix.models.models.utils.BusinessType
import com.renretix.testing.retrofitGeneratorOn
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The joker's new repository as the Hilt providers build it (the API client from the app's Retrofit generator, the
 * remote data source, results on the main thread): the running offer is answered in the legacy result the screens
 * read, a failed call reaches the error callback with the service's code; and the joker flow that opens the legacy
 * screens, or with Joker 2 sets the alarm that ends the offer.
 */
@RunWith(RobolectricTestRunner::class)
class JokerRepositoryAndFlowTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    private fun repository(): JokerRepository {
        val generator = retrofitGeneratorOn(server)
        val providers = ProvidersModule()
        return providers.provideNewJokerRepository(JokerRemoteDataSource(providers.provideJokerApiClient(generator)))
    }

    /** Runs the main looper until [done] holds (the repository answers on the main thread). */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer from the repository", done())
    }

    private val offersRequest = JokerOffersRequest("ana@x.com", "2020-01-01", "android", 3L, "-34.9", "-56.1")

    @Test
    fun `the running offer is answered as the legacy offers result with its tiers and shops`() {
        server.enqueue(
            MockResponse().setBody(
                """{"active":{"id":5,"remainingTime":120.0,"token":"t-1","tiers":[{"amount":300.0,"discount":50.0}],""" +
                    """"offers":[{"code":11,"status":"AVAILABLE","lastChance":true,"vendorId":9,"vendorInfo":{"id":9,""" +
                    """"name":"Pizza","logo":"p.png","link":"pizza","businessType":"RESTAURANT","location":null,""" +
                    """"delivery":{"type":"OWN_DELIVERY"},"discount":{"amount":12.9}}}]}}"""
            )
        )
        var result: JokerOffersResult? = null

        repository().getOffers(offersRequest, { result = it })
        awaitMain { result != null }

        val offers = result!!
        assertEquals(5L, offers.id)
        assertEquals("t-1", offers.token)
        assertEquals(300.0, offers.tiers.single().amount, 0.0)
        assertEquals(50.0, offers.tiers.single().discount, 0.0)
        val offer = offers.offers.single()
        assertEquals(11L, offer.code)
        assertTrue(offer.lastChance)
        val shop = offer.shop!!
        assertEquals("Pizza", shop.name)
        assertEquals(BusinessType.RESTAURANT, shop.businessType)
        assertTrue(shop.isWithLogistics)
        assertEquals(12, shop.discount)
        val sent = server.takeRequest()
        assertEquals("/joker/offers", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"countryId\":3"))
    }

    @Test
    fun `no running offer is answered as an empty result`() {
        server.enqueue(MockResponse().setBody("""{"active":null}"""))
        var result: JokerOffersResult? = null

        repository().getOffers(offersRequest, { result = it })
        awaitMain { result != null }

        assertEquals(0L, result!!.id)
        assertTrue(result!!.offers.isEmpty())
    }

    @Test
    fun `a rejected offer that the service refuses reaches the error callback with its code`() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":"NOT_FOUND"}"""))
        var success: JokerResult? = null
        var error: ConnectionError? = null

        repository().reject(5L, JokerBodyRequest("t-1"), { success = it }, { _, connectionError, _ -> error = connectionError })
        awaitMain { error != null }

        assertNull(success)
        assertEquals(404, error!!.code)
        assertEquals("/joker/reject/5", server.takeRequest().path)
    }

    private class Flag(private val enabled: Boolean) : FeatureJoker2 {
        override fun isEnabled(): Boolean = enabled
        override suspend fun prefetchState(): Boolean = enabled
    }

    private fun jokerService(flow: JokerFlow?) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JokerService::class.java)) { _, m, _ ->
        if (m.name == "getJokerFlow") flow else error("unexpected ${m.name}")
    } as JokerService

    @Test
    fun `without Joker 2 the flow opens the legacy home and exit screens for their results`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val flow = JokerFlowImpl(Flag(false), jokerService(null), JokerAlarmManager())

        flow.startJokerHome(activity)
        val home = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JokerHomeActivity::class.java.name, home.intent.component!!.className)
        assertEquals(163, home.requestCode)

        flow.startJokerExit(activity, true, "checkout")
        val exit = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JokerExitActivity::class.java.name, exit.intent.component!!.className)
        assertEquals(162, exit.requestCode)
    }

    @Test
    fun `with Joker 2 the flow opens no screen and sets the alarm for the offer's end`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val finishTime = System.currentTimeMillis() + 60_000
        val flow = JokerFlowImpl(Flag(true), jokerService(JokerFlow("t-1", finishTime, 5L, 0L, emptyList())), JokerAlarmManager())

        flow.startJokerHome(activity)
        flow.startJokerExit(activity, true, "checkout")

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm
        assertNotNull(alarm)
        assertEquals(finishTime, alarm!!.triggerAtTime)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(JokerBroadcastReceiver::class.java.name, intent.component!!.className)
        assertEquals(JokerBroadcastReceiver.ACTION, intent.action)
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent)
    }
}
