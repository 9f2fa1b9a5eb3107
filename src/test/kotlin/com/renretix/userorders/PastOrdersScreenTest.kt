package com.renretix.userorders

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.activities.dialogs.RetriableErrorDialog
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.userorders.oldversion.OldOrdersActivity
import com.renretix.userorders.oldversion.OrdersFragment
import com.renretix.userorders.view.activities.OrdersActivity
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The user's past orders (OldOrdersActivity, which NavigationUtils.gotoOrders opens while the new orders flag is off):
 * its presenter asks the orders service (GetOrdersInterface, users/myOrders) for the pending orders and, as the list reaches
 * its end, the confirmed ones of the selected country, and lists both; a failed call shows the retriable error.
 * The new orders screen (OrdersActivity, opened instead while the flag is on) shows its in-progress and past tabs.
 * Runs on the app's own application with the feature modules; the app's calls go to a MockWebServer through the
 * "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PastOrdersScreenTest {

    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<String>()
    private var answer: (state: String?) -> MockResponse = { MockResponse().setResponseCode(404).setBody("{}") }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (!url.encodedPath.endsWith("/users/myOrders")) return MockResponse().setResponseCode(404).setBody("{}")
                asked += "${url.queryParameter("state")} country=${url.queryParameter("countryId")} offset=${url.queryParameter("offset")}"
                return answer(url.queryParameter("state"))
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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

        assertEquals("PENDING country=3 offset=0", asked[0])
        assertEquals("CONFIRMED country=3 offset=0", asked[1])
        assertEquals(View.VISIBLE, list.visibility)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pizza Place", "Sushi Bar", "Burger Town")))
        assertTrue(shown.toString(), shown.indexOf("Pizza Place") < shown.indexOf("Sushi Bar"))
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
