package com.renretix.services.orderstatus

import android.app.Activity
import android.os.Looper
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingActivity
import com.renretix.models.models.location.Country
import com.renretix.services.orderstatus.tracking.ServiceTracking
import com.renretix.testing.FeatureModulesOnMockServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rider tracking's polling: the tracking screen, shown, starts ServiceTracking (through OrderStatusContextWrapper);
 * the service sends its "broadcast_tracking" tick every `delay`, which the screen's presenter turns into a new
 * live-tracking request for the order; the screen, paused, stops the service, whose loop then sends no more ticks.
 * Runs on the app's own application with the feature modules; the app's Retrofit client reaches a local server
 * through the "backend.url" setting.
 */
class ServiceTrackingTest : FeatureModulesOnMockServer() {

    private val tracking = mutableListOf<String>()
    private val savedDelay = ServiceTracking.delay

    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.path.orEmpty().contains("/liveTracking")) {
            synchronized(tracking) { tracking += request.path.orEmpty() }
            MockResponse().setBody("{}")
        } else {
            MockResponse().setResponseCode(404)
        }

    override val country: Country? = null

    @After
    fun tearDown() {
        ServiceTracking.delay = savedDelay
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ticks() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.count { it.action == ServiceTracking.BROADCAST_DATA }

    @Test
    fun theShownScreenPollsTheOrdersTrackingUntilItIsPaused() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(
            OrderStatusTrackingActivity::class.java, OrderStatusTrackingActivity.getIntent(caller, 7L, 12L, "guid-7")
        ).setup()

        // Shown: the wrapper starts the tracking service (posted to the main thread).
        var started: android.content.Intent? = null
        idleUntil { started = app.nextStartedService; started != null }
        assertEquals(ServiceTracking::class.java.name, started!!.component!!.className)

        // The service ticks; each tick makes the screen ask the backend for order 7's live tracking.
        ServiceTracking.delay = 50L
        val service = Robolectric.buildService(ServiceTracking::class.java, started).create().startCommand(0, 1)
        idleUntil { synchronized(tracking) { tracking.size } >= 2 }
        val requests = synchronized(tracking) { tracking.toList() }
        assertTrue(requests.toString(), requests.size >= 2)
        assertTrue(requests.toString(), requests.all { it.contains("orders/7/liveTracking") })

        // Paused: the wrapper stops the service, and the stopped service's loop ends.
        screen.pause()
        var stopped: android.content.Intent? = null
        idleUntil { stopped = app.nextStoppedService; stopped != null }
        assertEquals(ServiceTracking::class.java.name, stopped!!.component!!.className)
        service.destroy()
        Thread.sleep(100)
        val afterStop = ticks()
        Thread.sleep(200)
        assertEquals(afterStop, ticks())
    }

    @Test
    fun theScreenTurnedAroundStillPollsItsOrder() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(
            OrderStatusTrackingActivity::class.java, OrderStatusTrackingActivity.getIntent(caller, 7L, 12L, "guid-7")
        ).setup()

        // Turned (recreated from its saved state), the screen's ticks still ask for order 7's live tracking.
        screen.recreate()
        var started: android.content.Intent? = null
        idleUntil { started = app.nextStartedService; started != null }
        ServiceTracking.delay = 50L
        val service = Robolectric.buildService(ServiceTracking::class.java, started).create().startCommand(0, 1)
        idleUntil { synchronized(tracking) { tracking.size } >= 4 }
        val requests = synchronized(tracking) { tracking.toList() }
        assertTrue(requests.toString(), requests.size >= 4)
        assertTrue(requests.toString(), requests.all { it.contains("orders/7/liveTracking") })
        screen.pause()
        service.destroy()
    }
}
