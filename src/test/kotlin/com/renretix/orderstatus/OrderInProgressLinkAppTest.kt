package com.renretix.orderstatus

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.Session
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.orderstatus.deeplinks.DeeplinkOrdersResult
import com.renretix.review.view.activities.RestaurantReviewActivity
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Order status' in-progress link (renretix://os/inProgress, the service link home's order checks resolve), routed by
 * the app's deeplink service router over the order status loader: for the signed-in user it answers the orders the
 * stand-in has in progress (an order placed five minutes ago, confirmed), each with its step and shop, leaving out
 * one still pending; for a user who is not signed in, none. An order delivered two hours ago: its status screen tells
 * it was delivered, and its review, scored and sent from the review screen, is thanked for and kept on the order.
 * Runs on the app's own application with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class OrderInProgressLinkAppTest {

    private lateinit var backend: BackendServer
    private lateinit var data: BackendData
    private val shop get() = data.shops[0].asJsonObject

    @Before
    fun setUp() {
        data = BackendData(BackendServer.dataFolder())
        backend = BackendServer(data, 0).start()
        System.setProperty("backend.url", backend.url)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        // Ana's orders as placing them stores them: one five minutes ago, one just now.
        data.stored("orders") { mutableListOf<JsonObject>() }.apply {
            add(order(2001, minutesAgo = 5))
            add(order(2002, minutesAgo = 0))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    private fun order(id: Long, minutesAgo: Long) = JsonObject().apply {
        addProperty("id", id)
        addProperty("userId", data.user.get("id").asLong)
        addProperty("placedAt", System.currentTimeMillis() - minutesAgo * 60_000)
        addProperty("paymentMethod", 1)
        addProperty("paymentAmount", 0.0)
        addProperty("destination", "Home")
        add("cart", JsonObject().apply {
            addProperty("guid", "cart-$id")
            addProperty("restaurant", shop.get("id").asLong)
            addProperty("address", 1)
            addProperty("pickUp", false)
            addProperty("total", 500.0)
            add("items", JsonArray().apply { add(JsonObject().apply { addProperty("name", "Pizza"); addProperty("quantity", 2) }) })
        })
    }

    // The service answers on the main thread (the orders call's callback), so the test's main looper runs while it waits.
    private fun inProgress(): DeeplinkOrdersResult? {
        val answer = GlobalScope.async(Dispatchers.IO) {
            PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)("renretix://os/inProgress", DeeplinkOrdersResult::class.java)
        }
        val until = System.currentTimeMillis() + 20_000
        while (!answer.isCompleted && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return runBlocking { answer.await() }
    }

    @Test
    fun theSignedInUsersOrdersInProgressAreAnsweredWithTheirStepAndShop() {
        PeyaKoinJavaComponent.get(Session::class.java).userHash = "hash"

        val orders = inProgress()!!.orders
        assertEquals(listOf(2001L), orders.map { it.orderId })
        assertEquals("IN_PROGRESS", orders[0].state)
        assertEquals("Confirmed", orders[0].description)
        assertEquals(shop.get("name").asString, orders[0].store.name)
        assertEquals(mapOf("type" to "DELIVERY", "business" to shop.get("vertical").asString), orders[0].extra)
    }

    @Test
    fun withoutASignedInUserNoOrderIsAnswered() {
        assertEquals(emptyList<Any>(), inProgress()!!.orders)
    }

    @Test
    fun aDeliveredOrdersReviewIsTakenAndKeptOnTheOrder() {
        PeyaKoinJavaComponent.get(Session::class.java).userHash = "hash"
        val delivered = order(2003, minutesAgo = 120).also { data.stored("orders") { mutableListOf<JsonObject>() }.add(it) }
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(ReviewFlows::class.java)
            .goToReviewOrder(source, 2003L, "2026-12-01T12:00:00Z", shop.get("name").asString, "", "", false)
        val screen = Robolectric.buildActivity(RestaurantReviewActivity::class.java, shadowOf(source).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewReviewOrder)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Five stars on each aspect, as the widget reports a touch.
        (0 until list.childCount).map { (list.getChildAt(it) as LinearLayout).getChildAt(2) as RatingBar }.forEach { stars ->
            stars.rating = 5f
            stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)
        }
        tap(screen.window.decorView, "Send review")

        val until = System.currentTimeMillis() + 20_000
        while (screen.findViewById<View>(R.id.success_layout).visibility != View.VISIBLE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.success_layout).visibility)
        assertEquals(5, delivered.getAsJsonObject("review").get("food").asInt)
    }

    @Test
    fun aDeliveredOrdersStatusTellsItWasDelivered() {
        PeyaKoinJavaComponent.get(Session::class.java).userHash = "hash"
        data.stored("orders") { mutableListOf<JsonObject>() }.add(order(2003, minutesAgo = 120))
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderStatusActivity.createAndLaunchInstance(source, 2003L, "myOrders")
        val screen = Robolectric.buildActivity(OrderStatusActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()
        fun shown(): List<String> = generateSequence(listOf<View>(screen.window.decorView)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }.toList()
        val until = System.currentTimeMillis() + 20_000
        while ("Your order was delivered" !in shown() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertTrue(shown().toString(), "Your order was delivered" in shown())
    }
}
