package com.renretix.loyalties

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.activities.RenreTix
import com.renretix.location_flows.StartedCheckIn
import com.renretix.loyalties.activities.AllianceDetailActivity
import com.renretix.models.enums.Origin
import com.renretix.models.models.loyalty.LoyaltyProgram
import com.renretix.models.models.loyalty.ProgramType
import com.renretix.models.results.ProgramSubscriptionResult
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The detail of a joined benefits alliance (AllianceDetailActivity opened as the joined list opens it): the app asks
 * the loyalties service for the program's pending benefits and lists each order's shop; a
 * tap on one opens that order's receipt.
 * Runs on the app started by its splash (StartedCheckIn, which starts the feature modules as the app does); once
 * started, the app's calls go to a MockWebServer through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AllianceDetailPendingBenefitsTest {

    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<String>()
    private val started = StartedCheckIn()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (!url.encodedPath.endsWith("/benefits")) return MockResponse().setResponseCode(404).setBody("{}")
                asked += "benefits program=${url.queryParameter("program")} pendings=${url.queryParameter("pendings")}"
                return MockResponse().setBody(
                    """{"success": true, "total": 1, "orders": [{"order_id": 5501, "order_state": "CONFIRMED",
                    "registered_date": "2026-12-01T20:15:00Z", "user_id": 1, "partner_id": 9, "partner_name": "Burger Town",
                    "benefit": 120, "benefit_extra": 0, "subscription_state": "ACTIVE", "date_to_send": "2026-12-20T00:00:00Z",
                    "total_amount": 460.0, "benefit_name": "Miles", "program_name": "Club Card"}]}"""
                )
            }
        }
        server.start()
        started.start()
        System.setProperty("backend.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        started.close()
        server.shutdown()
    }

    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> find(root.getChildAt(i), test)?.let { return it } }
        return null
    }

    @Test
    fun thePendingBenefitsAreListedAndATapOpensTheOrdersReceipt() {
        val program = LoyaltyProgram(id = "CLUB", name = "Club Card", status = true, type = ProgramType.BENEFITS, benefitName = "Miles")
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = AllianceDetailActivity.getIntent(source, ProgramSubscriptionResult(null, program, true), Origin.SUBSCRIPTION_LIST)
        val activity = Robolectric.buildActivity(AllianceDetailActivity::class.java, intent).setup().visible().get()
        val root = activity.window.decorView
        val shop = { find(root) { it is TextView && it.text.toString() == "Burger Town" } }
        runUntil { shop() != null }

        assertEquals(listOf("benefits program=CLUB pendings=true"), asked)
        assertNotNull("the pending benefit is not listed", shop())
        var row: View = shop()!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity", next?.component?.className)
        assertEquals(5501L, next!!.getLongExtra("order_status_receipt", 0L))
    }
}
