package com.renretix.testing

import android.os.Looper
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's own application with the feature modules as PeyaDI loads them, the device online and the backend a
 * MockWebServer ([server]) that gives what [answer] gives (a 404 where it gives nothing; the test notes what it was
 * [asked]), the user's selected [country], and with [splashDone] the app initialized as the splash leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
abstract class FeatureModulesOnMockServer {

    protected val server = MockWebServer()
    protected val asked = CopyOnWriteArrayList<String>()

    /** The answer to [request]; null: a 404. */
    protected abstract fun answer(request: RecordedRequest): MockResponse?

    /** The country the user chose; null: none. */
    protected open val country: Country? = Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS" }

    protected open val splashDone = false

    @Before
    fun startTheFeatureModules() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request) ?: MockResponse().setResponseCode(404).setBody("{}")
        }
        server.start()
        startTheApp(server.url("/").toString())
        country?.let { PeyaKoinJavaComponent.get(LocationDataRepository::class.java).setSelectedCountry(it) }
        BaseInitializedActivity.initialized = splashDone
    }

    @After
    fun stopTheFeatureModules() {
        BaseInitializedActivity.initialized = false
        stopTheApp()
        server.shutdown()
    }

    /** Runs the main looper, its clock on 50 ms a round, until [done] (up to [seconds]); fails naming [what] and what was asked. */
    protected fun runUntil(what: String, seconds: Int = 20, done: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what; asked $asked" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}

/**
 * The backend's e-mail sign-in, as [FeatureModulesOnMockServer.answer] gives it: the password "secret12" signs Ana Silva
 * (user 5001) in, another is refused with USR_INVALID_CREDENTIALS; she has no saved addresses.
 */
fun emailSignIn(request: RecordedRequest): MockResponse? {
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
        else -> null
    }
}
