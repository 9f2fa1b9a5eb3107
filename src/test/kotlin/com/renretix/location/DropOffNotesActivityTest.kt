package com.renretix.location

import android.app.Activity
import android.os.Looper
import com.renretix.R
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.location.checkout.DropOffNotesActivity
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Country
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.tap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The checkout address's delivery notes (the screen the navigation's goToDropOffNotes opens for the address): new
 * notes are saved to the user's address, become the checkout's address notes, and the screen closes with RESULT_OK;
 * a failing save keeps the screen open.
 * Runs on the app's own application with the feature modules; the app's Retrofit client reaches a local server
 * through the "backend.url" setting.
 */
class DropOffNotesActivityTest : FeatureModulesOnMockServer() {

    private var answer = MockResponse().setBody("{}")
    private val saves = mutableListOf<String>()

    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.method == "PUT" && request.path.orEmpty().contains("users/myAddresses/41")) {
            synchronized(saves) { saves += request.body.readUtf8() }
            answer
        } else {
            MockResponse().setResponseCode(404)
        }

    override val country: Country? = null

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
