package com.renretix.activities

import android.app.Activity
import com.renretix.testing.tap
import com.renretix.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.renretix.di.koin.PeyaDI
import com.renretix.di.ext.stopKoin
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "service not available" screen that the navigation opens on a 503: back does not leave it; its go-back button
 * clears the 503 flag (so the navigation may open it again) and returns RESULT_OK, on which BaseActivity restarts
 * the caller.
 * Runs on the app's own application (BaseActivity is injected through its Hilt graph) with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ServiceNotAvailableActivityTest {

    /** The app's feature modules, which the splash loads before any other screen opens. */
    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun backStaysAndGoBackClearsTheFlagWithResultOk() {
        Preferences.isShowingError503 = true
        val activity = Robolectric.buildActivity(
            ServiceNotAvailableActivity::class.java, ServiceNotAvailableActivity.getIntent(caller)
        ).setup().get()

        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        tap(activity.window.decorView, "Go back")

        assertFalse(Preferences.isShowingError503)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
