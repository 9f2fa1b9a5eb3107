@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.handlers

import android.app.Activity
import android.os.Looper
import com.renretix.access.initialization.flows.InitializationFlowsImpl
import com.renretix.access.walkthrough.WalkthroughActivity
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.testing.recordTracking
import com.renretix.testing.tap
import com.renretix.tracking.TrackingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first-install walkthrough's screen views (GenericEventsGTMHandler.screenView, which each walkthrough page
 * sends): going through the walkthrough as the start opens it reports each page the user reaches, by its onboarding
 * name, as an onboarding screen of a signed-out user.
 * Runs on the app's own application (Hilt creates the screen and its pages) with the feature modules; the events are
 * taken from TrackingManager's sender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class WalkthroughScreenViewsTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun setUp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        recordTracking(sent)
    }

    @After
    fun tearDown() = stopKoin()

    private fun onboardingViews() = synchronized(sent) {
        sent.filter { it.first == "screen_opened" && it.second["screenType"] == "onboarding" }.map { it.second }
    }

    @Test
    fun eachReachedPageReportsItsScreenView() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        InitializationFlowsImpl().goToWalkThrough(caller)
        val activity = Robolectric.buildActivity(WalkthroughActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("OnboardingStarts"), onboardingViews().map { it["screenName"] }.distinct())

        click(activity, 0, "Start now") // the value proposition's action: the location page
        click(activity, 1, "Skip") // skip: the last step

        val views = onboardingViews()
        assertEquals(listOf("OnboardingStarts", "OnboardingLocationPermission", "OnboardingEnds"), views.map { it["screenName"] }.distinct())
        views.forEach { assertEquals("FALSE", it["userLoggedIn"]) }
    }

    private fun click(activity: WalkthroughActivity, position: Int, word: String) {
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView(), word)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
