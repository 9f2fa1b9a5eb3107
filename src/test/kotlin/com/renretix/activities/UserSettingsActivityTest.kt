package com.renretix.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import com.renretix.R
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.Session
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The user's settings that the account screen opens (request 30): each switch shows the session's choice; turning
 * the e-mail newsletter on keeps it in the session and sends the user's update with it, and the screen then closes
 * telling the account screen that something changed; a failing update shows the legacy error dialog.
 * Runs on the app's own application (Hilt injects the screen's view model) with the feature modules; the app's
 * Retrofit client reaches a local server through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class UserSettingsActivityTest {

    private val server = MockWebServer()
    private var answer = MockResponse().setBody("{}")
    private val updates = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "PUT" && request.path.orEmpty().substringBefore('?').endsWith("/users")) {
                    synchronized(updates) { updates += request.body.readUtf8() }
                    answer
                } else {
                    MockResponse().setResponseCode(404)
                }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        // The device is online (Robolectric's default network has no capabilities).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        // The app has started (its screens otherwise send the user back to the start).
        BaseInitializedActivity.setInitializationFlag(true)
        PeyaKoinJavaComponent.get(Session::class.java).apply {
            userName = "ana"
            isUserReceivesNewsletter = false
            isUserReceivesReviewReminder = true
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    /** The screen as the account screen opens it, with the newsletter switch turned on; waits for the update. */
    private fun turnTheNewsletterOn(): UserSettingsActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(UserSettingsActivity::class.java, Intent(caller, UserSettingsActivity::class.java))
            .setup().get()
        assertFalse(activity.isFinishing)
        val newsletter = activity.findViewById<SwitchCompat>(R.id.checkBoxSettingsNewsletter)
        assertFalse(newsletter.isChecked)
        assertTrue(activity.findViewById<SwitchCompat>(R.id.checkBoxSettingsCommentReminder).isChecked)

        newsletter.isChecked = true
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(updates) { updates.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    @Test
    fun turningTheNewsletterOnSavesTheUserAndTellsTheAccountScreen() {
        val activity = turnTheNewsletterOn()

        assertTrue(PeyaKoinJavaComponent.get(Session::class.java).isUserReceivesNewsletter)
        val sent = synchronized(updates) { updates.single() }
        assertTrue(sent, sent.contains("\"receivesNewsletter\":true"))
        assertTrue(sent, sent.contains("\"receivesReviewReminder\":true"))

        activity.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("somethingHasChanged", false))
    }

    @Test
    fun aFailingUpdateShowsTheErrorAndReportsNoChange() {
        answer = MockResponse().setResponseCode(500)

        val activity = turnTheNewsletterOn()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("59") is ErrorDialog)
        activity.finish()
        assertFalse(shadowOf(activity).resultIntent.getBooleanExtra("somethingHasChanged", true))
    }
}
