package com.renretix.access

import android.app.Activity
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.renretix.R
import com.renretix.access.initialization.SplashActivity
import com.renretix.access.initialization.flows.InitializationFlowsImpl
import com.renretix.access.walkthrough.WalkthroughActivity
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.testing.tap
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
 * The first-install walkthrough that the start opens (InitializationFlowsImpl.goToWalkThrough): the value
 * proposition's action goes on to the location page, skip goes to the last step, and the last step's action ends
 * the walkthrough by opening the app's launch screen again.
 * Runs on the app's own application (Hilt creates the screen and its pages) with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class WalkthroughActivityTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun goesThroughItsPagesAndEndsAtTheLaunchScreen() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        InitializationFlowsImpl().goToWalkThrough(caller)
        val started = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(WalkthroughActivity::class.java, started).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.walkthrough_pager)

        click(activity, 0, "Start now")
        assertEquals(1, pager.currentItem)

        click(activity, 1, "Skip")
        assertEquals(2, pager.currentItem)

        click(activity, 2, "Done")
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** Taps what shows [word] on the pager's page [position] (the pages are the adapter's fragments "f0", "f1", "f2"). */
    private fun click(activity: WalkthroughActivity, position: Int, word: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
        tap(page, word)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
