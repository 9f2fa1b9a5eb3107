package com.renretix.activities

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.Session
import com.renretix.testing.tap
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
 * The order notifications setting that the navigation's gotoUserNotifications opens: it shows whether the user gets
 * the order's push confirmation; turning it on and saving sends the user's update, keeps the new choice in the
 * session and closes with RESULT_OK; a failing update keeps the screen and the session's choice.
 * Runs on the app's own application (Hilt injects the presenter) with the feature modules; the app's Retrofit client
 * reaches a local server through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class UserNotificationsActivityTest {

    private val server = MockWebServer()
    private var answer = MockResponse().setBody("{}")
    private val updates = mutableListOf<RecordedRequest>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "PUT" && request.path.orEmpty().substringBefore('?').endsWith("/users")) {
                    synchronized(updates) { updates += request }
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
        PeyaKoinJavaComponent.get(Session::class.java).isUserReceivesPushOrderConfirmation = false
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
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
