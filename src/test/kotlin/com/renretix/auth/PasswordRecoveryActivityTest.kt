package com.renretix.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.testing.startTheApp
import com.renretix.testing.stopTheApp
import com.renretix.testing.tap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The password recovery that the e-mail sign-in's "forgot password" opens (with the typed e-mail as "is_from_login"):
 * a valid e-mail is sent to users/recoverPassword and the success screen opens with it; a malformed one shows the
 * error and sends nothing; an answer that carries the 500 response code opens no success screen.
 * Runs on the app's own application (BaseActivity is injected through its Hilt graph) with the feature modules; the
 * app's Retrofit client reaches a local server through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PasswordRecoveryActivityTest {

    private val server = MockWebServer()

    /** What the server answers to the recovery request (any other call gets 404); the requests it took. */
    private var answer = MockResponse().setBody("{}")
    private val recoveries = mutableListOf<RecordedRequest>()

    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path.orEmpty().endsWith("users/recoverPassword")) {
                    synchronized(recoveries) { recoveries += request }
                    answer
                } else {
                    MockResponse().setResponseCode(404)
                }
        }
    }

    @Before
    fun setUp() {
        serve()
        server.start()
        startTheApp(server.url("/").toString())
    }

    @After
    fun tearDown() {
        stopTheApp()
        server.shutdown()
    }

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen as EmailAuthActivity's onForgotPasswordClick opens it. */
    private fun open(email: String): PasswordRecoveryActivity {
        val intent = Intent(caller, PasswordRecoveryActivity::class.java)
            .putExtra("is_from_cart", false)
            .putExtra("is_from_login", email)
        return Robolectric.buildActivity(PasswordRecoveryActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the screen starts another one or the request has been answered and handled. */
    private fun nextStarted(activity: PasswordRecoveryActivity): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).peekNextStartedActivity()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun sendsTheEmailAndOpensTheSuccessScreenWithIt() {
        val activity = open("ana@example.com")

        tap(activity.window.decorView, "Send")

        val next = nextStarted(activity)
        assertEquals(PasswordRecoverySuccessActivity::class.java.name, next?.component?.className)
        assertEquals("ana@example.com", next?.getStringExtra("email"))
        val request = synchronized(recoveries) { recoveries.single() }
        assertEquals("/mobile/v2/users/recoverPassword", request.path)
        assertEquals("email=ana%40example.com", request.body.readUtf8())
    }

    @Test
    fun aMalformedEmailShowsTheErrorAndSendsNothing() {
        val activity = open("ana@")

        tap(activity.window.decorView, "Send")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewRecoveryPasswordIncorrectEmail).visibility)
        assertEquals("ana@", activity.findViewById<EditText>(R.id.editTextRecoveryPassword).text.toString())
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals(0, recoveries.size)
    }

    @Test
    fun anAnswerWithTheErrorCodeOpensNoSuccessScreen() {
        answer = MockResponse().setBody("""{"responseCode":500}""")
        val activity = open("ana@example.com")

        tap(activity.window.decorView, "Send")

        assertNull(nextStarted(activity))
        assertEquals(1, recoveries.size)
        assertFalse(activity.isFinishing)
    }
}
