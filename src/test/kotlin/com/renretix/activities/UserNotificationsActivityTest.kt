package com.renretix.activities

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.tap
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
 * The order notifications setting that the navigation's gotoUserNotifications opens: it shows whether the user gets
 * the order's push confirmation; turning it on and saving sends the user's update, keeps the new choice in the
 * session and closes with RESULT_OK; a failing update keeps the screen and the session's choice.
 * Runs on the app's own application (Hilt injects the presenter) with the feature modules; the app's Retrofit client
 * reaches a local server through the "backend.url" setting.
 */
class UserNotificationsActivityTest : FeatureModulesOnMockServer() {

    private var answer = MockResponse().setBody("{}")
    private val updates = mutableListOf<RecordedRequest>()

    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.method == "PUT" && request.path.orEmpty().substringBefore('?').endsWith("/users")) {
            synchronized(updates) { updates += request }
            answer
        } else {
            MockResponse().setResponseCode(404)
        }

    override val country: Country? = null

    @Before
    fun setUp() {
        PeyaKoinJavaComponent.get(Session::class.java).isUserReceivesPushOrderConfirmation = false
    }

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen as the navigation opens it, with the push confirmation turned on and saved. */
    private fun turnOnAndSave(): UserNotificationsActivity {
        PeyaKoinJavaComponent.get(NavigationCommandI::class.java).gotoUserNotifications(caller)
        val started = shadowOf(caller).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(UserNotificationsActivity::class.java, started.intent).setup().get()
        val switch = activity.findViewById<ViewGroup>(R.id.layoutContent).children.filterIsInstance<SwitchCompat>().single()
        assertFalse(switch.isChecked)
        switch.isChecked = true
        tap(activity.window.decorView, "Save")
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && synchronized(updates) { updates.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    @Test
    fun turningThePushConfirmationOnIsSavedAndClosesWithOk() {
        val activity = turnOnAndSave()

        assertEquals(1, updates.size)
        assertTrue(updates.single().body.readUtf8().contains("true"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(PeyaKoinJavaComponent.get(Session::class.java).isUserReceivesPushOrderConfirmation)
    }

    @Test
    fun aFailingUpdateKeepsTheScreenAndTheOldChoice() {
        answer = MockResponse().setResponseCode(500)

        val activity = turnOnAndSave()

        assertTrue(updates.isNotEmpty())
        assertFalse(activity.isFinishing)
        assertFalse(PeyaKoinJavaComponent.get(Session::class.java).isUserReceivesPushOrderConfirmation)
    }
}
