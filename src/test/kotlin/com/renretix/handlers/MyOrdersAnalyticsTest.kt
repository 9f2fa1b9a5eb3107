@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.handlers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.GoogleAnalytics
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.internal.TrackingProperties
import com.renretix.userorders.oldversion.OldOrdersActivity
import java.lang.reflect.Proxy
import java.time.Duration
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The past orders' analytics (UserOrderGTMHandler through the old orders screen's tracking wrapper): each page of
 * orders the screen loads reports "my_orders_loaded" with what it computes from that page: how many orders, how many
 * are favourites, await a rating or can no longer be rated, can be repeated (a shop open or opening later), and the
 * last order's date.
 * Runs on the app's own application with the feature modules; the app's calls go to a MockWebServer through the
 * "backend.url" setting, and the events are taken from TrackingManager's sender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class MyOrdersAnalyticsTest {

    private val server = MockWebServer()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    private fun order(id: Long, date: String, favorite: Boolean, acceptsReview: Boolean, opened: Int, pending: Boolean = false) = """
        {"orderId": $id, "pendingOrder": $pending, "code": "$id", "restaurantId": 9, "restaurantName": "Shop $id", "registeredDate": "$date",
         "acceptsReview": $acceptsReview, "favorite": $favorite, "trackeable": false, "active": false, "withLogistics": true,
         "paymentMethodDescription": "Cash", "shop": {"id": 9, "name": "Shop $id", "businessType": "RESTAURANT", "logo": "", "opened": $opened},
         "detailsMinimized": [{"quantity": 2, "productName": "Muzzarella"}]}
    """.trimIndent()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (!url.encodedPath.endsWith("/users/myOrders")) return MockResponse().setResponseCode(404).setBody("{}")
                val orders = if (url.queryParameter("state") == "PENDING") listOf(
                    order(11, "2026-12-15T10:00:00Z", favorite = false, acceptsReview = false, opened = 1, pending = true)
                ) else listOf(
                    order(7, "2026-12-10T20:30:00Z", favorite = true, acceptsReview = true, opened = 1),
                    order(5, "2026-12-01T20:30:00Z", favorite = false, acceptsReview = false, opened = 5),
                    order(4, "2026-11-20T20:30:00Z", favorite = false, acceptsReview = true, opened = 2),
                )
                return MockResponse().setBody("""{"total": ${orders.size}, "count": ${orders.size}, "data": [${orders.joinToString(",")}]}""")
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS" })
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
        TrackingManager.init(sender, GoogleAnalyticsTrackingHelper(GoogleAnalytics.getInstance(app), properties))
        TrackingManager.initialize(sendTracking = true)
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun loaded() = synchronized(sent) { sent.filter { it.first == "my_orders_loaded" }.map { it.second } }

    @Test
    fun eachLoadedPageReportsWhatItHolds() {
        val activity = Robolectric.buildActivity(
            OldOrdersActivity::class.java, OldOrdersActivity.getIntent(RuntimeEnvironment.getApplication(), false)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.orders_recycler_view)
        // The confirmed orders are asked for when the list shows its paging row, after the pending ones.
        val until = System.currentTimeMillis() + 20_000
        while (loaded().size < 2 && System.currentTimeMillis() < until) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        val (pending, confirmed) = loaded()
        assertEquals(1, (pending["myOrdersQuantity"] as Number).toInt())
        assertEquals(1, (pending["myOrdersPendingQuantity"] as Number).toInt())
        // A pending order can't be repeated or rated yet.
        assertEquals(0, (pending["myOrdersRepeatAvailableQuantity"] as Number).toInt())
        assertEquals(0, (pending["myOrdersExpiredRatingsQuantity"] as Number).toInt())
        assertEquals(3, (confirmed["myOrdersQuantity"] as Number).toInt())
        assertEquals(1, (confirmed["myOrdersFavoritesQuantity"] as Number).toInt())
        assertEquals(2, (confirmed["myOrdersPendingRatingsQuantity"] as Number).toInt())
        assertEquals(1, (confirmed["myOrdersExpiredRatingsQuantity"] as Number).toInt())
        assertEquals(2, (confirmed["myOrdersRepeatAvailableQuantity"] as Number).toInt())
        assertEquals(0, (confirmed["myOrdersPendingQuantity"] as Number).toInt())
        assertEquals("2026-11-20T20:30:00Z", confirmed["myOrdersLastOrderDate"])
    }
}
