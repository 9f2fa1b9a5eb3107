@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.handlers

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import com.google.android.gms.analytics.GoogleAnalytics
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.auth.EmailAuthActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.location.Country
import com.renretix.presenters.search.model.SearchState
import com.renretix.testing.tap
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.internal.TrackingProperties
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The e-mail sign-in's analytics (LoginRegisterGTMHandler): a wrong password that the backend refuses with
 * USR_INVALID_CREDENTIALS reports "login.failed" for an e-mail login with that code; the right one then reports
 * "login.succeeded" with the signed-in user's id.
 * Runs on the app's own application with the feature modules; the app's Retrofit client reaches a local server
 * through the "backend.url" setting, and the events are taken from TrackingManager's sender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class EmailLoginAnalyticsTest {

    private val server = MockWebServer()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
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
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        PeyaKoinJavaComponent.get(SearchState::class.java).country = Country().apply { id = 3; code = "uy" }
        val sender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Sender::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "send") synchronized(sent) { sent += (args[0] as String) to HashMap(args[1] as Map<String, Any?>) }
            null
        } as Sender
        val properties = object : TrackingProperties {
            override fun saveGoogleClientId(googleClientId: String) = Unit
            override fun getGoogleClientId() = "client-1"
            override fun inMemoryDatabase() = true
        }
        TrackingManager.init(sender, GoogleAnalyticsTrackingHelper(GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()), properties))
        TrackingManager.initialize(sendTracking = true)
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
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
