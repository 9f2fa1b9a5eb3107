package com.renretix.useraccount

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.renretix.ManifestProviders
import com.renretix.activities.RenreTix
import com.renretix.auth.EmailAuthActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.location.Country
import com.renretix.presenters.search.model.SearchState
import com.renretix.testing.tap
import com.renretix.useraccount.v1.delivery.auth.AuthLandingActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowToast

/**
 * The v1 sign-in landing that the "pay at client" link opens for an order (NavigationUtils'
 * goToAuthenticateWithOrder): its e-mail choice opens the e-mail sign-in filled with the order's e-mail, and once that
 * signs the user in the landing closes with RESULT_OK; its "new user" link opens the registration, the registration's
 * "existing user" answer the e-mail sign-in again and the sign-in's "enter with Facebook" Facebook's own sign-in;
 * Google's refusal shows the Google error and keeps it open, and so, once, does the server's refusal of Google's account.
 * Runs on the app's own application with the feature modules (the landing's view model reads the app's Koin graph).
 * The Facebook SDK is initialized by its init provider from the manifest, whose switches (no automatic init, no
 * event logging) keep its requests from leaving the machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AuthLandingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The manifest's providers, as the app's process starts them: the Facebook SDK's init provider among them.
        ManifestProviders.install()
        // The app's feature modules, which the splash loads before any other screen opens.
        PeyaDI.initFeature(app)
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(): AuthLandingActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = AuthLandingActivity.getIntentWithOrder(caller, "ana@x.com", "guid-1")
        return Robolectric.buildActivity(AuthLandingActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun `signing in by e-mail for an order fills the order's e-mail and closes the landing once signed in`() {
        val landing = open()

        tap(landing.window.decorView, "Continue with email")
        idle()

        val started = shadowOf(landing).nextStartedActivityForResult
        assertEquals(EmailAuthActivity::class.java.name, started.intent.component!!.className)
        assertEquals("ana@x.com", started.intent.getStringExtra("email"))
        shadowOf(landing).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        idle()

        assertTrue(landing.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(landing).resultCode)
    }

    @Test
    fun `the e-mail sign-in's new-user link opens the registration`() {
        val landing = open()
        tap(landing.window.decorView, "Continue with email")
        idle()
        val login = shadowOf(landing).nextStartedActivityForResult

        // EmailAuthActivity's "new user" button closes the sign-in with this code.
        shadowOf(landing).receiveResult(login.intent, NEW_USER, Intent())
        idle()

        val register = shadowOf(landing).nextStartedActivityForResult
        assertEquals(EmailAuthActivity::class.java.name, register.intent.component!!.className)
        assertTrue(register.intent.getBooleanExtra("is_new_account", false))
        assertFalse(landing.isFinishing)
    }

    @Test
    fun `the registration's existing-user answer opens the e-mail sign-in`() {
        val landing = open()
        tap(landing.window.decorView, "Continue with email")
        idle()
        shadowOf(landing).receiveResult(shadowOf(landing).nextStartedActivityForResult.intent, NEW_USER, Intent())
        idle()
        val register = shadowOf(landing).nextStartedActivityForResult

        // EmailAuthActivity's existing-user dialog closes the registration with this code and the typed e-mail.
        shadowOf(landing).receiveResult(register.intent, EXISTING_USER, Intent().putExtra("email", "ana@x.com"))
        idle()

        val login = shadowOf(landing).nextStartedActivityForResult
        assertEquals(EmailAuthActivity::class.java.name, login.intent.component!!.className)
        assertFalse(login.intent.getBooleanExtra("is_new_account", true))
        assertFalse(landing.isFinishing)
    }

    @Test
    fun `the e-mail sign-in's enter-with-Facebook answer starts Facebook's sign-in`() {
        val landing = open()
        tap(landing.window.decorView, "Continue with email")
        idle()
        val login = shadowOf(landing).nextStartedActivityForResult

        // EmailAuthActivity's dialog for an account made with Facebook closes the sign-in with this code.
        shadowOf(landing).receiveResult(login.intent, FACEBOOK, Intent())
        idle()

        // The Facebook SDK's login screen, as the landing's own Facebook button opens it.
        assertEquals("com.facebook.FacebookActivity", shadowOf(landing).nextStartedActivity.component!!.className)
        assertFalse(landing.isFinishing)
    }

    @Test
    fun `Google's refusal shows the Google error and keeps the landing open`() {
        val landing = open()

        @Suppress("DEPRECATION")
        shadowOf(landing).callOnActivityResult(
            GOOGLE_SIGN_IN, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_FAILED))
        )
        idle()

        assertEquals(app.getString(R.string.login_error_google), ShadowToast.getTextOfLatestToast())
        assertFalse(landing.isFinishing)
    }

    @Test
    fun `the server's refusal of Google's account shows the Google error once and keeps the landing open`() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"code":"USR_INVALID_TOKEN","messages":["Invalid token"]}"""))
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        // The device online, as startTheApp leaves it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        try {
            PeyaKoinJavaComponent.get(SearchState::class.java).country = Country().apply { id = 3; code = "uy" }
            val landing = open()
            // What Google's sign-in screen returns: the chosen account, with the id token asked for the app's server.
            val account = GoogleSignInAccount.zaa(
                "g-9", "google-id-token", "ana@x.com", "Ana Paz", "Ana", "Paz", null, Long.MAX_VALUE, "g-9", emptySet<Scope>()
            )

            @Suppress("DEPRECATION")
            shadowOf(landing).callOnActivityResult(GOOGLE_SIGN_IN, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            val until = System.currentTimeMillis() + 10_000
            while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < until) { idle(); Thread.sleep(20) }
            repeat(25) { idle(); Thread.sleep(20) }

            assertEquals(1, server.requestCount)
            assertEquals(1, ShadowToast.shownToastCount())
            assertEquals(app.getString(R.string.login_error_google), ShadowToast.getTextOfLatestToast())
            assertFalse(landing.isFinishing)
        } finally {
            System.clearProperty("backend.url")
            server.shutdown()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        // The landing's request code for Google's sign-in screen.
        const val GOOGLE_SIGN_IN = 9001
        // The e-mail sign-in's result for its "new user" button (ActivityActions.RESULT_REQUEST_REGISTER).
        const val NEW_USER = 24
        // Its result for "enter with Facebook" (ActivityActions.RESULT_ON_NEW_FACEBOOK_INTENT).
        const val FACEBOOK = 25
        // The registration's result for an e-mail already registered (ActivityActions.RESULT_REQUEST_LOGIN).
        const val EXISTING_USER = 29
    }
}
