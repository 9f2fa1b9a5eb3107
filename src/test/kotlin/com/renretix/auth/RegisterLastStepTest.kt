package com.renretix.auth

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import backend.BackendData
import backend.BackendServer
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.testing.tap
import com.renretix.utils.Preferences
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.koin.java.KoinJavaComponent

/**
 * Registration by e-mail's last step (EmailAuthActivity opened with getIntent, the intent NavigationUtils'
 * gotoRegisterLastStep sends): the name, last name and password typed on activity_register_last_step are registered
 * with the backend stand-in as the app's own call, and the screen closes with RESULT_OK and the new user signed in.
 * The app is started through its splash first (the backend's app init), as a user's would be.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class RegisterLastStepTest {

    private lateinit var backend: BackendServer
    private var given: String? = null

    @Before
    fun setUp() {
        given = System.getProperty("backend.url")
        backend = BackendServer(BackendData(BackendServer.dataFolder())).start()
        System.setProperty("backend.url", backend.url)
    }

    @After
    fun tearDown() {
        backend.stop()
        given?.let { System.setProperty("backend.url", it) } ?: System.clearProperty("backend.url")
    }

    @Test
    fun `the last step registers the typed user and closes signed in`() {
        val caller = startApp()
        // The country the user chose at the check-in (the app init stored the data set's countries).
        val locations = KoinJavaComponent.get<LocationDataRepository>(LocationDataRepository::class.java)
        locations.setSelectedCountry(locations.availableCountries!!.values.first())
        val intent = EmailAuthActivity.getIntent(caller, "nueva@example.com")
        val step = Robolectric.buildActivity(EmailAuthActivity::class.java, intent).setup().get()
        settle(1_000) { false }

        step.findViewById<EditText>(R.id.name_input).setText("Nueva")
        step.findViewById<EditText>(R.id.last_name_input).setText("Usuaria")
        step.findViewById<EditText>(R.id.password_input).setText("Secret123!")
        settle(1_000) { false }
        tap(step.window.decorView, "Sign up")
        settle(20_000) { step.isFinishing }

        assertTrue(step.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(step).resultCode)
        assertTrue(Preferences.userId != 0L)
    }

    /** Runs the app's splash against the stand-in until it opens its next screen, and returns the splash. */
    private fun startApp(): Activity {
        val app = RuntimeEnvironment.getApplication() as RenreTix
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val splashIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(splashIntent.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(type, splashIntent).setup().get()
        settle(60_000) { shadowOf(splash).peekNextStartedActivity() != null }
        return splash
    }

    /** The calls run on real threads: the main looper is run until [done] or [millis] pass. */
    private fun settle(millis: Long, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}
