package com.renretix.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import com.renretix.R
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.testing.FeatureModulesOnMockServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The user's settings that the account screen opens (request 30): each switch shows the session's choice; turning
 * the e-mail newsletter on keeps it in the session and sends the user's update with it, and the screen then closes
 * telling the account screen that something changed; a failing update shows the legacy error dialog.
 * Runs on the app's own application (Hilt injects the screen's view model) with the feature modules; the app's
 * Retrofit client reaches a local server through the "backend.url" setting.
 */
class UserSettingsActivityTest : FeatureModulesOnMockServer() {

    private var answer = MockResponse().setBody("{}")
    private val updates = mutableListOf<String>()

    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.method == "PUT" && request.path.orEmpty().substringBefore('?').endsWith("/users")) {
            synchronized(updates) { updates += request.body.readUtf8() }
            answer
        } else {
            MockResponse().setResponseCode(404)
        }

    override val country: Country? = null

    @Before
    fun setUp() {
        // The app has started (its screens otherwise send the user back to the start).
        BaseInitializedActivity.setInitializationFlag(true)
        PeyaKoinJavaComponent.get(Session::class.java).apply {
            userName = "ana"
            isUserReceivesNewsletter = false
            isUserReceivesReviewReminder = true
        }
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
