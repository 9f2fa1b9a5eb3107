@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.handlers

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.recordTracking
import com.renretix.tracking.TrackingManager
import com.renretix.userorders.oldversion.OldOrdersActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The past orders' analytics (UserOrderGTMHandler through the old orders screen's tracking wrapper): each page of
 * orders the screen loads reports "my_orders_loaded" with what it computes from that page: how many orders, how many
 * are favourites, await a rating or can no longer be rated, can be repeated (a shop open or opening later), and the
 * last order's date.
 * Runs on the app's own application with the feature modules; the app's calls go to a MockWebServer through the
 * "backend.url" setting, and the events are taken from TrackingManager's sender.
 */
class MyOrdersAnalyticsTest : FeatureModulesOnMockServer() {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    private fun order(id: Long, date: String, favorite: Boolean, acceptsReview: Boolean, opened: Int, pending: Boolean = false) = """
        {"orderId": $id, "pendingOrder": $pending, "code": "$id", "restaurantId": 9, "restaurantName": "Shop $id", "registeredDate": "$date",
         "acceptsReview": $acceptsReview, "favorite": $favorite, "trackeable": false, "active": false, "withLogistics": true,
         "paymentMethodDescription": "Cash", "shop": {"id": 9, "name": "Shop $id", "businessType": "RESTAURANT", "logo": "", "opened": $opened},
         "detailsMinimized": [{"quantity": 2, "productName": "Muzzarella"}]}
    """.trimIndent()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        if (!url.encodedPath.endsWith("/users/myOrders")) return null
        val orders = if (url.queryParameter("state") == "PENDING") listOf(
            order(11, "2026-12-15T10:00:00Z", favorite = false, acceptsReview = false, opened = 1, pending = true)
        ) else listOf(
            order(7, "2026-12-10T20:30:00Z", favorite = true, acceptsReview = true, opened = 1),
            order(5, "2026-12-01T20:30:00Z", favorite = false, acceptsReview = false, opened = 5),
            order(4, "2026-11-20T20:30:00Z", favorite = false, acceptsReview = true, opened = 2),
        )
        return MockResponse().setBody("""{"total": ${orders.size}, "count": ${orders.size}, "data": [${orders.joinToString(",")}]}""")
    }

    @Before
    fun setUp() {
        recordTracking(sent)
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
