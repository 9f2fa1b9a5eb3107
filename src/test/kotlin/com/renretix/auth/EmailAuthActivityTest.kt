package com.renretix.auth

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.presenters.search.model.SearchState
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
 * The e-mail sign-in as the navigation's goLogin opens it: its e-mail and password fields are laid out below the
 * toolbar, the e-mail above the password; the right password signs the user in (the session takes
 * the user), the user's saved addresses are asked for, and the screen closes with RESULT_OK; a wrong password
 * (USR_INVALID_CREDENTIALS) keeps it open with nobody signed in.
 * Runs on the app's own application (BaseActivity is injected through its Hilt graph) with the feature modules; the
 * app's Retrofit client reaches a local server through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class EmailAuthActivityTest {

    private val server = MockWebServer()
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                synchronized(calls) { calls += "${request.method} ${path.substringBefore('?')}" }
                return when {
                    request.method == "POST" && path.substringBefore('?').endsWith("users/login") ->
                        if (request.body.readUtf8().contains("\"secret12\"")) {
                            MockResponse().setBody(
                                """{"access_token":"tok-1","LoginUserResult":{"id":5001,"name":"Ana","lastName":"Silva",
                                   "email":"ana@example.com","hash":"h4sh"}}"""
                            )
                        } else {
                            MockResponse().setResponseCode(401)
                                .setBody("""{"code":"USR_INVALID_CREDENTIALS","messages":["Wrong e-mail or password"]}""")
                        }
                    path.contains("users/myAddresses") -> MockResponse().setBody("""{"addresses":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        // The device is online (Robolectric's default network has no capabilities).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        // The country the user picked before signing in.
        PeyaKoinJavaComponent.get(SearchState::class.java).country = Country().apply { id = 3; code = "uy" }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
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
}
