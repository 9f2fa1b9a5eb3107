@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.handlers

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.android.gms.analytics.GoogleAnalytics
import com.renretix.activities.RenreTix
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.internal.TrackingProperties
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The order receipt's analytics (OrderStatusGTMHandler through OrderStatusTrackingWrapper): once the backend's receipt
 * is shown, "order_detail_loaded" reports the shop, the order, its total, its number of lines, the country's currency
 * and what the orders list passed (shop name, business type, date); leaving with the toolbar's home button reports
 * "order_detail_closed" for the same shop and order.
 * Runs on the app's own application with the feature modules; the app's Retrofit client reaches a local server
 * through the "backend.url" setting, and the events are taken from TrackingManager's sender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class OrderReceiptAnalyticsTest {

    private val server = MockWebServer()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path.orEmpty().contains("orders/inProcess/detail/7")) MockResponse().setBody(
                    """{"id":7,"notes":"","pickup":false,"addressDescription":"Calle 1 234","restaurant":{"id":12,"name":"Pizza Nostra"},
                       "details":[{"productName":"Muzzarella","quantity":2,"subtotal":400.0,"total":400.0},
                                  {"productName":"Fainá","quantity":1,"subtotal":100.0,"total":100.0}],
                       "totalDetails":{"amountNoDiscount":500.0,"shippingAmountNoDiscount":50.0,"total":550.0,
                                       "paymentAmount":550.0,"discounts":[]},
                       "paymentMethod":{"id":1,"name":"Efectivo","descriptionES":"Efectivo","online":false}}"""
                ) else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        PeyaKoinJavaComponent.get(Session::class.java).apply { userName = "ana"; userLastName = "silva" }
        val sender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Sender::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "send") synchronized(sent) { sent += (args[0] as String) to HashMap(args[1] as Map<String, Any?>) }
            null
        } as Sender
        val properties = object : TrackingProperties {
            override fun saveGoogleClientId(googleClientId: String) = Unit
            override fun getGoogleClientId() = "client-1"
            override fun inMemoryDatabase() = true
        }
        TrackingManager.init(sender, GoogleAnalyticsTrackingHelper(GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()), properties))
        TrackingManager.initialize(sendTracking = true)
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun events(type: String) = synchronized(sent) { sent.filter { it.first == type }.map { it.second } }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aShownReceiptReportsItsOrderAndLeavingItReportsTheClose() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(
            OrderStatusReceiptActivity::class.java,
            OrderStatusReceiptActivity.getIntent(caller, 7L, "DELIVERED", "Pizza Nostra", "RESTAURANT", "2026-12-15")
        ).setup().get()
        idleUntil { events("order_detail_loaded").isNotEmpty() }

        val loaded = events("order_detail_loaded").single()
        assertEquals(12L, (loaded["shopId"] as Number).toLong())
        assertEquals(7L, (loaded["orderId"] as Number).toLong())
        assertEquals("Pizza Nostra", loaded["shopName"])
        assertEquals(550.0, (loaded["cartValue"] as Number).toDouble(), 0.001)
        assertEquals(2, (loaded["cartQuantity"] as Number).toInt())
        assertEquals(PeyaKoinJavaComponent.get(LocationDataRepository::class.java).currency, loaded["currencyCode"])
        assertEquals("RESTAURANT", loaded["businessType"])
        assertEquals("2026-12-15", loaded["orderDate"])

        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        val closed = events("order_detail_closed").single()
        assertEquals(12L, (closed["shopId"] as Number).toLong())
        assertEquals(7L, (closed["orderId"] as Number).toLong())
    }
}
