@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.handlers

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.renretix.R
import com.renretix.auth.EmailAuthActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.location.Country
import com.renretix.presenters.search.model.SearchState
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.emailSignIn
import com.renretix.testing.recordTracking
import com.renretix.testing.tap
import com.renretix.tracking.TrackingManager
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The e-mail sign-in's analytics (LoginRegisterGTMHandler): a wrong password that the backend refuses with
 * USR_INVALID_CREDENTIALS reports "login.failed" for an e-mail login with that code; the right one then reports
 * "login.succeeded" with the signed-in user's id.
 * Runs on the app's own application with the feature modules; the app's Retrofit client reaches a local server
 * through the "backend.url" setting, and the events are taken from TrackingManager's sender.
 */
class EmailLoginAnalyticsTest : FeatureModulesOnMockServer() {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    override fun answer(request: RecordedRequest) = emailSignIn(request)

    override val country: Country? = null

    @Before
    fun pickTheCountryAndRecordTheEvents() {
        PeyaKoinJavaComponent.get(SearchState::class.java).country = Country().apply { id = 3; code = "uy" }
        recordTracking(sent)
    }

    private fun events(type: String) = synchronized(sent) { sent.filter { it.first == type }.map { it.second } }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun send(activity: Activity, password: String) {
        activity.findViewById<EditText>(R.id.emailInput).setText("ana@example.com")
        activity.findViewById<EditText>(R.id.passwordInput).setText(password)
        tap(activity.window.decorView, "Log in with email")
    }

    @Test
    fun aRefusedPasswordReportsTheFailureAndTheRightOneTheSignedInUser() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent(caller, EmailAuthActivity::class.java)
            .putExtra("is_new_account", false).putExtra("is_from_cart", false).putExtra("email", "ana@example.com")
        val activity = Robolectric.buildActivity(EmailAuthActivity::class.java, intent).setup().get()

        send(activity, "wrong-pass")
        idleUntil { events("login.failed").isNotEmpty() }
        assertEquals(listOf(mapOf("loginType" to "email", "loginErrorMessage" to "USR_INVALID_CREDENTIALS")), events("login.failed"))
        assertEquals(0, events("login.succeeded").size)

        send(activity, "secret12")
        idleUntil { events("login.succeeded").isNotEmpty() }
        val succeeded = events("login.succeeded").single()
        assertEquals("email", succeeded["loginType"])
        assertEquals(5001L, (succeeded["userId"] as Number).toLong())
        assertEquals(1, events("login.failed").size)
    }
}
