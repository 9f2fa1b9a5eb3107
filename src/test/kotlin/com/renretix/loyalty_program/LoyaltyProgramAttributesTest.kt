package com.renretix.loyalty_program

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.loyalty_program.domain.fwf.LoyaltyProgramFWFManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The loyalty program's side-menu flag as the home menu asks for it, through the app's graphs and the program's own
 * services: before the flag is read, the user's latest subscription and the plans of the user's country are asked for
 * (the loyalty services, as LoyaltyProgramDI builds them), and their answers become the flag's user attributes.
 * Runs on the app's own application; its calls go to a MockWebServer through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class LoyaltyProgramAttributesTest {

    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                asked += url.encodedPath + "?" + url.encodedQuery.orEmpty()
                return when {
                    url.encodedPath.endsWith("/loyalty-program/subscriptions/latest") -> MockResponse().setBody("""{"status": "CANCELLED"}""")
                    url.encodedPath.endsWith("/loyalty-program/plans") -> MockResponse().setBody("""{"count": 2}""")
                    else -> MockResponse().setResponseCode(404).setBody("{}")
                }
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS" })
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun runUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what; asked $asked" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theSideMenuFlagCarriesTheUsersSubscriptionAndTheCountrysPlans() {
        val fwf = PeyaKoinJavaComponent.get(FwfManagerInterface::class.java)
        var answered = false

        PeyaKoinJavaComponent.get(LoyaltyProgramFWFManager::class.java).getFeatureLoyaltyProgramShowSideMenuEntryPoint { answered = true }

        runUntil("the loyalty attributes") {
            fwf.hasUserValue("latestSubscriptionStatus", "CANCELLED") && fwf.hasUserValue("hasAvailablePlan", true)
        }
        assertTrue(answered)
        assertTrue(fwf.hasUserValue("countryId", 3L))
        assertEquals(
            setOf("/loyalty-program/subscriptions/latest?", "/loyalty-program/plans?countryId=3&userId=0"),
            asked.map { it.substring(it.indexOf("/loyalty-program")) }.toSet(),
        )
    }
}
