package com.renretix.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.renretix.R
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.presenters.search.model.SearchState
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.emailSignIn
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
import org.robolectric.shadows.ShadowDialog

/**
 * The e-mail sign-in as the navigation's goLogin opens it: its e-mail and password fields are laid out below the
 * toolbar, the e-mail above the password; the right password signs the user in (the session takes
 * the user), the user's saved addresses are asked for, and the screen closes with RESULT_OK; a wrong password
 * (USR_INVALID_CREDENTIALS) keeps it open with nobody signed in; an account made with Facebook (USR_FACEBOOK) gets
 * the dialog that offers a new password or Facebook.
 * Runs on the app's own application (BaseActivity is injected through its Hilt graph) with the feature modules; the
 * app's Retrofit client reaches a local server through the "backend.url" setting.
 */
class EmailAuthActivityTest : FeatureModulesOnMockServer() {

    private val calls = mutableListOf<String>()

    /** When set, the server refuses the login as an account made with Facebook, without a password. */
    private var facebookAccount = false

    override fun answer(request: RecordedRequest): MockResponse? {
        synchronized(calls) { calls += "${request.method} ${request.path.orEmpty().substringBefore('?')}" }
        if (facebookAccount && request.path.orEmpty().substringBefore('?').endsWith("users/login")) {
            return MockResponse().setResponseCode(403).setBody("""{"code":"USR_FACEBOOK"}""")
        }
        return emailSignIn(request)
    }

    override val country: Country? = null

    @Before
    fun pickTheCountry() {
        // The country the user picked before signing in.
        PeyaKoinJavaComponent.get(SearchState::class.java).country = Country().apply { id = 3; code = "uy" }
    }

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen as NavigationUtils' goLogin opens it, with the e-mail and password typed and sent. */
    private fun signIn(password: String): EmailAuthActivity {
        val intent = Intent(caller, EmailAuthActivity::class.java)
            .putExtra("is_new_account", false)
            .putExtra("is_from_cart", false)
            .putExtra("email", "ana@example.com")
        val activity = Robolectric.buildActivity(EmailAuthActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.emailInput).setText("ana@example.com")
        activity.findViewById<EditText>(R.id.passwordInput).setText(password)
        tap(activity.window.decorView, "Log in with email")
        return activity
    }

    /** Runs the main looper until [done] holds or 10 seconds pass. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSignInFormShowsItsEmailAndPasswordFieldsBelowTheToolbar() {
        val intent = Intent(caller, EmailAuthActivity::class.java)
            .putExtra("is_new_account", false)
            .putExtra("is_from_cart", false)
            .putExtra("email", "")
        val activity = Robolectric.buildActivity(EmailAuthActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val toolbarBottom = activity.findViewById<View>(R.id.collapsingToolbar).let { it.top(activity) + it.height }
        val email = activity.findViewById<View>(R.id.emailInput)
        val password = activity.findViewById<View>(R.id.passwordInput)
        for (field in listOf(email, password, activity.findViewById<View>(R.id.primaryBtn))) {
            assertTrue(field.isShown)
            assertTrue("${field.width}x${field.height}", field.width > 100 && field.height > 0)
            assertTrue(field.top(activity) >= toolbarBottom)
        }
        assertTrue(password.top(activity) >= email.top(activity) + email.height)
    }

    private fun View.top(activity: Activity): Int = IntArray(2).also { getLocationInWindow(it) }[1]

    @Test
    fun theRightPasswordSignsTheUserInAndClosesWithOk() {
        val activity = signIn("secret12")
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(5001L, PeyaKoinJavaComponent.get(Session::class.java).userId)
        val made = synchronized(calls) { calls.toList() }
        assertTrue(made.toString(), made.any { it.startsWith("POST") && it.endsWith("users/login") })
        assertTrue(made.toString(), made.any { it.startsWith("GET") && it.endsWith("users/myAddresses") })
    }

    @Test
    fun aWrongPasswordKeepsTheScreenOpenWithNobodySignedIn() {
        val activity = signIn("wrong-pass")
        idleUntil { synchronized(calls) { calls.any { it.endsWith("users/login") } } }
        // The answer's handling on the main thread.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertFalse(activity.isFinishing)
        assertEquals(0L, PeyaKoinJavaComponent.get(Session::class.java).userId)
    }

    @Test
    fun anAccountMadeWithFacebookIsOfferedAPasswordOrFacebook() {
        facebookAccount = true
        val activity = signIn("secret12")
        val facebookButton = {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.buttonEnterWithFacebook)
        }
        idleUntil { facebookButton() != null }

        facebookButton()!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(25, shadowOf(activity).resultCode)
    }
}
