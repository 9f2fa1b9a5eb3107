package com.renretix.activities.orderstatus

import android.app.Activity
import com.google.android.gms.maps.SupportMapFragment
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingActivity
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingFragment
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The live tracking that the navigation's gotoOrderStatusMap opens (with the order id and shop id): the screen hosts
 * the tracking fragment for that order, and the fragment finds its map (tracking_map) among its own fragments, where
 * the map's ready callback then asks the tracking presenter for the rider. (The map itself needs Google Play services,
 * which no test machine has, so its ready callback is not reached here.)
 * Runs on the app's own application with the feature modules, whose Koin graph gives the fragment its presenter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class OrderStatusTrackingActivityTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun hostsTheOrdersTrackingFragmentWithItsMap() {
        val activity = Robolectric.buildActivity(
            OrderStatusTrackingActivity::class.java, OrderStatusTrackingActivity.getIntent(caller, 7L, 12L, "guid-7")
        ).setup().get()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OrderStatusTrackingFragment>().single()
        assertEquals(7L, fragment.requireArguments().getLong("order_id"))
        assertEquals(12L, fragment.requireArguments().getLong("extra_shop_id"))
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.tracking_map) is SupportMapFragment)
    }
}
