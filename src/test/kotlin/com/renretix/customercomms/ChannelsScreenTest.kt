package com.renretix.customercomms

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.customercomms.channels.ChannelsActivity
import com.renretix.home.network.Channel
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.tap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The channels screen (ChannelsActivity opened with the channel chosen): its view model, built through the app's
 * Hilt graph, asks the shops service (WS3 restaurants) for the channel's shops and lists them; a failed call shows
 * the error view; a tapped shop opens its detail with the channel it came from.
 * Runs on the app's own application with the feature modules; the app's calls go to a MockWebServer through the
 * "backend.url" setting.
 */
class ChannelsScreenTest : FeatureModulesOnMockServer() {

    private var shops: MockResponse = MockResponse().setBody("""{"data": [], "total": 0}""")
    private var nextPage: MockResponse? = null
    private val offsets = java.util.concurrent.CopyOnWriteArrayList<String>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        if (!url.encodedPath.endsWith("/restaurants")) return null
        asked += "channels=${url.queryParameter("channels")} country=${url.queryParameter("country")}"
        offsets += url.queryParameter("offset").toString()
        return nextPage?.takeIf { url.queryParameter("offset") != "0" } ?: shops
    }

    private fun open(): ChannelsActivity {
        val channel = Channel().apply {
            id = 12; keyName = "burgers"; name = "Burgers"; description = "The best burgers"; color = "#D61F26"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelsActivity::class.java).putExtra("channel_selected", channel)
        return Robolectric.buildActivity(ChannelsActivity::class.java, intent).setup().get()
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
        runUntil("the screen") { (list.adapter?.itemCount ?: 0) >= 2 }

        assertEquals(listOf("channels=12 country=3"), asked)
        assertTrue("${list.adapter?.itemCount}", (list.adapter?.itemCount ?: 0) >= 2)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.view_empty_result).visibility)
        assertEquals("The best burgers", activity.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aLinkToAChannelTheAppDoesNotKnowClosesTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelsActivity::class.java)
            .putExtra(ChannelsActivity.CHANNEL_KEY, "closed-channel")
        val activity = Robolectric.buildActivity(ChannelsActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        assertTrue(asked.toString(), asked.isEmpty())
    }

    @Test
    fun aFailedCallShowsTheErrorView() {
        shops = MockResponse().setResponseCode(500).setBody("""{"code": "INTERNAL"}""")

        val activity = open()
        val empty = activity.findViewById<View>(R.id.view_empty_result)
        runUntil("the screen") { empty.visibility == View.VISIBLE }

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
        runUntil("the screen") { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        tap(list, "Grill House")
        runUntil("the screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.renretix.shopdetail.ShopDetailActivity::class.java.name, started.intent.component!!.className)
        assertEquals(10L, started.intent.getLongExtra("extra_shop_id", 0L))
        // The detail is told the channel it came from, by the channel's key name.
        assertEquals("burgers", started.intent.getStringExtra("channels_name"))
        assertEquals(8, started.requestCode)
    }

    @Test
    fun theNextPageIsAskedForOnceWhileItIsOnItsWay() {
        shops = MockResponse().setBody(
            """{"total": 60, "data": [
                {"id": 9, "name": "Burger Town", "businessType": "RESTAURANT", "logo": "", "opened": 1, "nextHour": "2026-12-15T11:00:00", "deliveryTime": "20 - 30"},
                {"id": 10, "name": "Grill House", "businessType": "RESTAURANT", "logo": "", "opened": 1, "nextHour": "2026-12-15T11:00:00", "deliveryTime": "30 - 45"}
            ]}"""
        )
        nextPage = MockResponse().setBody(
            """{"total": 60, "data": [
                {"id": 11, "name": "Smash Club", "businessType": "RESTAURANT", "logo": "", "opened": 1, "nextHour": "2026-12-15T11:00:00", "deliveryTime": "20 - 30"},
                {"id": 12, "name": "Bun Stop", "businessType": "RESTAURANT", "logo": "", "opened": 1, "nextHour": "2026-12-15T11:00:00", "deliveryTime": "30 - 45"}
            ]}"""
        )

        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.rv_items)
        runUntil("the screen") { (list.adapter?.itemCount ?: 0) >= 2 }
        // The list's paging row asks for the next page each time it is bound: here twice before the page comes.
        activity.viewModel.getNextPage()
        activity.viewModel.getNextPage()
        runUntil("the next page") { offsets.size >= 2 && (list.adapter?.itemCount ?: 0) >= 4 }
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf("0", "50"), offsets)
    }
}
