package com.renretix.customercomms

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.customercomms.channels.ChannelsActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.home.network.Channel
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.testing.tap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The channels screen (ChannelsActivity opened with the channel chosen): its view model, built through the app's
 * Hilt graph, asks the shops service (WS3 restaurants) for the channel's shops and lists them; a failed call shows
 * the error view; a tapped shop opens its detail with the channel it came from.
 * Runs on the app's own application with the feature modules; the app's calls go to a MockWebServer through the
 * "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ChannelsScreenTest {

    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<String>()
    private var shops: MockResponse = MockResponse().setBody("""{"data": [], "total": 0}""")

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (!url.encodedPath.endsWith("/restaurants")) return MockResponse().setResponseCode(404).setBody("{}")
                asked += "channels=${url.queryParameter("channels")} country=${url.queryParameter("country")}"
                return shops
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
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun open(): ChannelsActivity {
        val channel = Channel().apply {
            id = 12; keyName = "burgers"; name = "Burgers"; description = "The best burgers"; color = "#D61F26"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelsActivity::class.java).putExtra("channel_selected", channel)
        return Robolectric.buildActivity(ChannelsActivity::class.java, intent).setup().get()
    }

    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theChannelListsItsShops() {
        shops = MockResponse().setBody(
            """{"total": 2, "data": [
                {"id": 9, "name": "Burger Town", "businessType": "RESTAURANT", "logo": "", "opened": 1, "nextHour": "2026-12-15T11:00:00", "deliveryTime": "20 - 30"},
                {"id": 10, "name": "Grill House", "businessType": "RESTAURANT", "logo": "", "opened": 1, "nextHour": "2026-12-15T11:00:00", "deliveryTime": "30 - 45"}
            ]}"""
        )

        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.rv_items)
        runUntil { (list.adapter?.itemCount ?: 0) >= 2 }

        assertEquals(listOf("channels=12 country=3"), asked)
        assertTrue("${list.adapter?.itemCount}", (list.adapter?.itemCount ?: 0) >= 2)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.view_empty_result).visibility)
        assertEquals("The best burgers", activity.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aFailedCallShowsTheErrorView() {
        shops = MockResponse().setResponseCode(500).setBody("""{"code": "INTERNAL"}""")

        val activity = open()
        val empty = activity.findViewById<View>(R.id.view_empty_result)
        runUntil { empty.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(asked.toString(), asked.isNotEmpty())
    }

    @Test
    fun aTappedShopOpensItsDetailFromTheChannel() {
        shops = MockResponse().setBody(
            """{"total": 2, "data": [
                {"id": 9, "name": "Burger Town", "businessType": "RESTAURANT", "businessTypeId": "RESTAURANT", "logo": "", "opened": 1, "nextHour": "2026-12-15T11:00:00", "deliveryTime": "20 - 30"},
                {"id": 10, "name": "Grill House", "businessType": "RESTAURANT", "businessTypeId": "RESTAURANT", "logo": "", "opened": 1, "nextHour": "2026-12-15T11:00:00", "deliveryTime": "30 - 45"}
            ], "filters": {"channels": [], "categories": [], "paymentMethods": [], "verticals": [], "deliveryTypes": []}}"""
        )
        // As after the app's start-up (the splash marks it), so the screen doesn't restart the app.
        BaseInitializedActivity.initialized = true
        val activity = try { open() } finally { BaseInitializedActivity.initialized = false }
        val list = activity.findViewById<RecyclerView>(R.id.rv_items)
        runUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        tap(list, "Grill House")
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.renretix.shopdetail.ShopDetailActivity::class.java.name, started.intent.component!!.className)
        assertEquals(10L, started.intent.getLongExtra("extra_shop_id", 0L))
        // The detail is told the channel it came from, by the channel's key name.
        assertEquals("burgers", started.intent.getStringExtra("channels_name"))
        assertEquals(8, started.requestCode)
    }
}
