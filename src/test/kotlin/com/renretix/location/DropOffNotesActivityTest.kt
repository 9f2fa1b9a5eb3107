package com.renretix.location

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.location.checkout.DropOffNotesActivity
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.location.Address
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
 * The checkout address's delivery notes (the screen the navigation's goToDropOffNotes opens for the address): new
 * notes are saved to the user's address, become the checkout's address notes, and the screen closes with RESULT_OK;
 * a failing save keeps the screen open.
 * Runs on the app's own application with the feature modules; the app's Retrofit client reaches a local server
 * through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class DropOffNotesActivityTest {

    private val server = MockWebServer()
    private var answer = MockResponse().setBody("{}")
    private val saves = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "PUT" && request.path.orEmpty().contains("users/myAddresses/41")) {
                    synchronized(saves) { saves += request.body.readUtf8() }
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
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen opened for the checkout's address, with [typed] notes and accepted. */
    private fun saveNotes(typed: String): DropOffNotesActivity {
        val address = Address().apply { id = 41; street = "Ellauri"; notes = "Ring once" }
        val activity = Robolectric.buildActivity(DropOffNotesActivity::class.java, DropOffNotesActivity.getIntent(caller, address))
            .setup().get()
        activity.findViewById<LabeledEditText>(R.id.etNotesField).setText(typed)
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.window.decorView, "Save")
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && synchronized(saves) { saves.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    @Test
    fun newNotesAreSavedAndBecomeTheCheckoutAddresssNotes() {
        val activity = saveNotes("Gate code 1234")

        assertTrue(saves.single().contains("Gate code 1234"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Gate code 1234", PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedAddress?.notes)
    }

    @Test
    fun aFailingSaveKeepsTheScreenOpen() {
        answer = MockResponse().setResponseCode(500)

        val activity = saveNotes("Gate code 1234")

        assertTrue(saves.isNotEmpty())
        assertFalse(activity.isFinishing)
    }
}
