@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.handlers

import android.app.Activity
import android.os.Looper
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.recordTracking
import com.renretix.tracking.TrackingManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * The order receipt's analytics (OrderStatusGTMHandler through OrderStatusTrackingWrapper): once the backend's receipt
 * is shown, "order_detail_loaded" reports the shop, the order, its total, its number of lines, the country's currency
 * and what the orders list passed (shop name, business type, date); leaving with the toolbar's home button reports
 * "order_detail_closed" for the same shop and order.
 * Runs on the app's own application with the feature modules; the app's Retrofit client reaches a local server
 * through the "backend.url" setting, and the events are taken from TrackingManager's sender.
 */
class OrderReceiptAnalyticsTest : FeatureModulesOnMockServer() {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.path.orEmpty().contains("orders/inProcess/detail/7")) MockResponse().setBody(
            """{"id":7,"notes":"","pickup":false,"addressDescription":"Calle 1 234","restaurant":{"id":12,"name":"Pizza Nostra"},
               "details":[{"productName":"Muzzarella","quantity":2,"subtotal":400.0,"total":400.0},
                          {"productName":"Fainá","quantity":1,"subtotal":100.0,"total":100.0}],
               "totalDetails":{"amountNoDiscount":500.0,"shippingAmountNoDiscount":50.0,"total":550.0,
                               "paymentAmount":550.0,"discounts":[]},
               "paymentMethod":{"id":1,"name":"Efectivo","descriptionES":"Efectivo","online":false}}"""
        ) else MockResponse().setResponseCode(404)

    override val country: Country? = null

    @Before
    fun setUp() {
        PeyaKoinJavaComponent.get(Session::class.java).apply { userName = "ana"; userLastName = "silva" }
        recordTracking(sent)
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
