@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.handlers

import android.app.Activity
import android.os.Looper
import com.renretix.activities.RenreTix
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.testing.recordTracking
import com.renretix.tracking.TrackingManager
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

/**
 * The rider tracking map's analytics (OrderStatusGTMHandler through OrderStatusTrackingWrapper): closing the tracking
 * screen reports "view_map_closed" with the order, the shop, the business type it was opened with, and the whole
 * seconds the map was shown, summed over each time the screen was shown and hidden.
 * Runs on the app's own application with the feature modules; the events are taken from TrackingManager's sender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class TrackingMapClosedAnalyticsTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun setUp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        recordTracking(sent)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun closingTheMapReportsTheOrderAndTheTimeItWasShown() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(
            OrderStatusTrackingActivity::class.java, OrderStatusTrackingActivity.getIntent(caller, 7L, 12L, "GROCERIES")
        ).setup()
        // Shown twice, about 1.2 s each time.
        Thread.sleep(1_200)
        screen.pause()
        screen.resume()
        Thread.sleep(1_200)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        val closed = synchronized(sent) { sent.filter { it.first == "view_map_closed" }.map { it.second } }
        assertEquals(1, closed.size)
        assertEquals(7L, (closed[0]["orderId"] as Number).toLong())
        assertEquals(12L, (closed[0]["shopId"] as Number).toLong())
        assertEquals("GROCERIES", closed[0]["businessType"])
        // Each showing adds its own whole seconds (at least 1 each; a slow machine may round one up to 2).
        val timeInMap = (closed[0]["timeInMap"] as Number).toLong()
        assertTrue("timeInMap = " + timeInMap, timeInMap in 2L..3L)
    }
}
