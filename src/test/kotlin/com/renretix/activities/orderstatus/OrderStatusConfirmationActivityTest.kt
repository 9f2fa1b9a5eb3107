package com.renretix.activities.orderstatus

import android.app.Activity
import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.activities.orderstatus.confirmation.OrderConfirmedFlowsImpl
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The order confirmation that the checkout opens once an order is placed (OrderConfirmedFlowsImpl's intent): its
 * animation plays, and when it ends the screen goes on to the order's status screen for that order.
 * Runs on the app's own application (Hilt injects the fragment's sound manager) with the feature modules, whose Koin
 * graph gives the presenter and the order-status flows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class OrderStatusConfirmationActivityTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        // The app has started (else the screen sends the user back to the splash first).
        BaseInitializedActivity.setInitializationFlag(true)
        // The device's player knows every sound (the screen plays its ding on opening).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun tearDown() = stopKoin()

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun whenTheAnimationEndsItOpensTheOrdersStatus() {
        val intent = OrderConfirmedFlowsImpl().getOrderConfirmedIntent(caller, false, false, 4711L, 99L, "RESTAURANT")
        val activity = Robolectric.buildActivity(OrderStatusConfirmationActivity::class.java, intent).setup().get()

        // The confirmation animation runs to its end (the view's drawable drives the listeners the screen added).
        val animation = activity.findViewById<LottieAnimationView>(R.id.animation_view)
        val drawable = LottieAnimationView::class.java.getDeclaredField("lottieDrawable")
            .apply { isAccessible = true }.get(animation) as LottieDrawable
        drawable.endAnimation()
        // The screen goes on two seconds after the animation's end, without blocking the main thread meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(activity).peekNextStartedActivity()

        assertNotNull(next)
        assertEquals("com.renretix.orderstatus.view.activities.OrderStatusActivity", next.component!!.className)
        assertEquals(4711L, next.getLongExtra("arg_order_id", 0))
    }
}
