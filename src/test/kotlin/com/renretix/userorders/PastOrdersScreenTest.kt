package com.renretix.userorders

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renretix.R
import com.renretix.activities.dialogs.RetriableErrorDialog
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.texts
import com.renretix.testing.tap
import com.renretix.userorders.oldversion.OldOrdersActivity
import com.renretix.userorders.oldversion.OrdersFragment
import com.renretix.userorders.view.activities.OrdersActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user's past orders (OldOrdersActivity, which NavigationUtils.gotoOrders opens while the new orders flag is off,
 * titled "My orders"): its presenter asks the orders service (GetOrdersInterface, users/myOrders) for the pending orders
 * and, as the list reaches its end, the confirmed ones of the selected country, and lists both (again when the user
 * comes back from a review sent from it); a failed call shows the retriable error.
 * The new orders screen (OrdersActivity, opened instead while the flag is on) shows its in-progress and past tabs.
 * Runs on the app's own application with the feature modules; the app's calls go to a MockWebServer through the
 * "backend.url" setting.
 */
class PastOrdersScreenTest : FeatureModulesOnMockServer() {

    private var answer: (state: String?) -> MockResponse = { MockResponse().setResponseCode(404).setBody("{}") }

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        if (!url.encodedPath.endsWith("/users/myOrders")) return null
        asked += "${url.queryParameter("state")} country=${url.queryParameter("countryId")} offset=${url.queryParameter("offset")}"
        return answer(url.queryParameter("state"))
    }

    private fun order(id: Long, shop: String) = """
        {"orderId": $id, "code": "$id", "restaurantId": 9, "restaurantName": "$shop", "registeredDate": "2026-12-14T20:30:00Z",
         "acceptsReview": false, "trackeable": false, "active": false, "withLogistics": true, "paymentMethodDescription": "Cash",
         "shop": {"id": 9, "name": "$shop", "businessType": "RESTAURANT", "logo": "", "opened": 1},
         "detailsMinimized": [{"quantity": 2, "productName": "Muzzarella"}]}
    """.trimIndent()

    private fun page(vararg orders: String) =
        MockResponse().setBody("""{"total": ${orders.size}, "count": ${orders.size}, "data": [${orders.joinToString(",")}]}""")

    private fun open(): OldOrdersActivity =
        Robolectric.buildActivity(OldOrdersActivity::class.java, OldOrdersActivity.getIntent(RuntimeEnvironment.getApplication(), false))
            .setup().get()

    /** The calls answer on background threads and post to the main looper: run it until [done]. */
    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun listsThePendingAndThenTheConfirmedOrdersOfTheSelectedCountry() {
        answer = { state ->
            if (state == "PENDING") page(order(11, "Pizza Place")) else page(order(7, "Sushi Bar"), order(5, "Burger Town"))
        }

        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.orders_recycler_view)
        // The confirmed orders are asked for when the list shows its paging row, after the pending ones.
        runUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            texts(list).contains("Burger Town")
        }

        assertEquals("My orders", activity.supportActionBar?.title)
        assertEquals("PENDING country=3 offset=0", asked[0])
        assertEquals("CONFIRMED country=3 offset=0", asked[1])
        assertEquals(View.VISIBLE, list.visibility)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pizza Place", "Sushi Bar", "Burger Town")))
        assertTrue(shown.toString(), shown.indexOf("Pizza Place") < shown.indexOf("Sushi Bar"))
    }

    /** A delivered order's "Add a comment" opens its review; back on the list, the order shows the review sent. */
    @Test
    fun theListShowsTheReviewSentFromItOnComingBack() {
        var reviewed = false
        answer = { state ->
            val order = order(7, "Sushi Bar").let {
                if (reviewed) it.replace("\"trackeable\"", "\"review\": {\"comment\": \"Fresh\"}, \"trackeable\"")
                else it.replace("\"acceptsReview\": false", "\"acceptsReview\": true")
            }
            if (state == "PENDING") page() else page(order)
        }
        val controller = Robolectric.buildActivity(OldOrdersActivity::class.java, OldOrdersActivity.getIntent(RuntimeEnvironment.getApplication(), false)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.orders_recycler_view)
        fun shown(word: String): Boolean {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return word in texts(list)
        }
        runUntil { shown("Add a comment") }

        tap(list, "Add a comment")
        runUntil { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertTrue(shadowOf(controller.get()).nextStartedActivity.component!!.className.endsWith(".RestaurantReviewActivity"))
        // The review is sent; the user comes back to the list.
        reviewed = true
        controller.pause().stop().restart().resume()
        runUntil { shown("See comment") }
        assertTrue(texts(list).toString(), shown("See comment") && !shown("Add a comment"))
    }

    /** An order whose shop was closed shows dimmed; back from its review with the shop open again, it no longer is. */
    @Test
    fun anOrderOfAShopOpenAgainIsNoLongerDimmedOnComingBack() {
        var opened = 5
        answer = { state ->
            val order = order(7, "Sushi Bar").replace("\"acceptsReview\": false", "\"acceptsReview\": true").replace("\"opened\": 1", "\"opened\": $opened")
            if (state == "PENDING") page() else page(order)
        }
        val controller = Robolectric.buildActivity(OldOrdersActivity::class.java, OldOrdersActivity.getIntent(RuntimeEnvironment.getApplication(), false)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.orders_recycler_view)
        fun row(): View? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return list.findViewById(R.id.content_info_card)
        }
        runUntil { row() != null && "Shop closed or no longer available" in texts(list) }
        assertEquals(0.5f, row()!!.alpha)

        tap(list, "Add a comment")
        runUntil { shadowOf(controller.get()).peekNextStartedActivity() != null }
        opened = 1
        controller.pause().stop().restart().resume()
        runUntil { asked.count { it.startsWith("CONFIRMED") } == 2 && list.findViewById<View>(R.id.text_view_vip)?.visibility == View.INVISIBLE }
        row()
        assertEquals(View.INVISIBLE, list.findViewById<View>(R.id.text_view_vip).visibility)
        assertEquals(1f, row()!!.alpha)
    }

    @Test
    fun aFailedCallShowsTheRetriableError() {
        answer = { MockResponse().setResponseCode(500).setBody("{}") }

        val activity = open()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().single()
        runUntil { fragment.childFragmentManager.findFragmentByTag(RetriableErrorDialog::class.java.name) != null }

        assertNotNull(fragment.childFragmentManager.findFragmentByTag(RetriableErrorDialog::class.java.name))
        assertEquals(listOf("PENDING country=3 offset=0"), asked.distinct())
    }

    @Test
    fun theNewOrdersScreenShowsItsInProgressAndPastTabsAndAsksForThePendingOrders() {
        answer = { page(order(11, "Pizza Place")) }

        val activity = Robolectric.buildActivity(OrdersActivity::class.java, OrdersActivity.getIntent(RuntimeEnvironment.getApplication(), false))
            .setup().get()
        runUntil { asked.any { it.startsWith("PENDING") } }

        val tabs = activity.findViewById<TabLayout>(R.id.user_orders_tabs)
        assertEquals(listOf("In progress", "Past"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })
        assertEquals(2, activity.findViewById<ViewPager>(R.id.user_orders_viewpager).adapter?.count)
        assertTrue(asked.toString(), asked.contains("PENDING country=3 offset=0"))
    }
}
