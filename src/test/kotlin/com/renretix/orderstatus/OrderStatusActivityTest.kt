package com.renretix.orderstatus

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import com.renretix.models.models.location.Country
import com.renretix.orderstatus.databinding.OrderStatusDetailBottomSheetBindingImpl
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.orderstatus.view.fragments.OrderStatusCanceledFragment
import com.renretix.orderstatus.view.fragments.OrderStatusFormFragment
import com.renretix.orderstatus.view.fragments.OrderStatusStateFragment
import com.renretix.testing.FeatureModulesOnMockServer
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order status screen as the app opens it (OrderStatusActivity.createAndLaunchInstance with an order id): its
 * view model, from the order status' Koin module, looks the order up among the user's current orders through the
 * real OrderRepository (orders/inProcess) and shows the form for an order in progress, the canceled screen for a
 * cancelled one and the error screen when the call fails. The detail sheet that the order-status sheet includes binds
 * every view its binding reads.
 * Runs on the app's own application with the feature modules; the app's calls go to a MockWebServer through the
 * "backend.url" setting.
 */
@ExperimentalCoroutinesApi
class OrderStatusActivityTest : FeatureModulesOnMockServer() {

    private var currentOrders: MockResponse = MockResponse().setBody("[]")

    override val country: Country? = null

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.encodedPath
        asked += path
        return if (path.endsWith("/orders/inProcess")) currentOrders else null
    }

    private fun orders(state: String) = MockResponse().setBody(
        """[
        {"id":41,"code":"A-41","state":"COMPLETED","type":"OWN_DELIVERY","business":"RESTAURANT","actions":[],
         "vendor":{"id":3,"name":"Sushi Bar"},"steps":[]},
        {"id":42,"code":"A-42","state":"$state","type":"OWN_DELIVERY","business":"RESTAURANT",
         "actions":[{"code":"CANCELLATION_BUTTON","description":"Order again","params":[{"key":"deepLink","value":"renretix://reorder/42"}]}],
         "vendor":{"id":5,"name":"Pizza Place"},
         "steps":[{"code":"QUEUED","state":"DONE"},{"code":"ON_ITS_WAY","state":"IN_PROGRESS","description":"On its way","date":"12:30"}]}
        ]"""
    )

    /** Opens the screen for order 42 the way the app does, and runs the main looper until its sheet shows a fragment. */
    private fun openOrder42(): Fragment? {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderStatusActivity.createAndLaunchInstance(caller, 42L, "home")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(OrderStatusActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 20_000
        var shown: Fragment? = null
        while (shown == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            shown = activity.supportFragmentManager.findFragmentById(R.id.order_status_sheet_container)
        }
        return shown
    }

    @Test
    fun anOrderInProgressOpensTheStatusForm() {
        currentOrders = orders("IN_PROGRESS")

        val shown = openOrder42()

        assertTrue(shown.toString(), shown is OrderStatusFormFragment)
        assertTrue(asked.toString(), asked.first().endsWith("/orders/inProcess"))
    }

    @Test
    fun aCancelledOrderOpensTheCanceledScreen() {
        currentOrders = orders("ABORTED")

        assertTrue(openOrder42() is OrderStatusCanceledFragment)
    }

    @Test
    fun aFailedCallOpensTheErrorScreen() {
        currentOrders = MockResponse().setResponseCode(500).setBody("""{"code":"INTERNAL"}""")

        val shown = openOrder42()

        assertTrue(shown.toString(), shown is OrderStatusStateFragment)
        assertEquals(1, asked.count { it.endsWith("/orders/inProcess") })
    }

    @Test
    fun theDetailSheetBindsEveryViewItsBindingReads() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val root = LayoutInflater.from(context).inflate(R.layout.order_status_detail_bottom_sheet, null)

        val binding = OrderStatusDetailBottomSheetBindingImpl(null, root)

        // The online help stands in the list the binding shows or hides, and the tags it reads are cleared.
        val helpList = binding.clHelpLayout.root.parent
        assertTrue(helpList is LinearLayout)
        assertNull((helpList as View).tag)
    }
}
