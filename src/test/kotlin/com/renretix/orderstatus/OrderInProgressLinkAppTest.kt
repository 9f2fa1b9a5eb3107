package com.renretix.orderstatus

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendData
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.Session
import com.renretix.orderstatus.deeplinks.DeeplinkOrdersResult
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Order status' in-progress link (renretix://os/inProgress, the service link home's order checks resolve), routed by
 * the app's deeplink service router over the order status loader: for the signed-in user it answers the orders the
 * stand-in has in progress (an order placed five minutes ago, confirmed), each with its step and shop, leaving out
 * one still pending; for a user who is not signed in, none.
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
}
