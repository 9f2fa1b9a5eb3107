package com.renretix.donation

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.donation.view.activities.MakeDonationActivity
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The donation screen as the checkout's donation widget opens it (MakeDonationActivity.getIntent): its view model, from
 * DonationsDI's module, reads the country's campaign (donations-campaigns) and the screen shows the campaign's texts
 * through its data-bound header and body and one row per amount; a failed read ends in the error notice and closes the
 * screen. Runs on the app's own application with the feature modules against a MockWebServer ("backend.url").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class MakeDonationScreenTest {

    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<String>()
    private var campaigns: MockResponse = MockResponse().setResponseCode(404).setBody("{}")
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (!url.encodedPath.endsWith("/donations-campaigns")) return MockResponse().setResponseCode(404).setBody("{}")
                asked += "country=${url.queryParameter("country")}"
                return campaigns
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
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

    private fun open(done: (MakeDonationActivity) -> Boolean): MakeDonationActivity {
        val activity = Robolectric.buildActivity(MakeDonationActivity::class.java, MakeDonationActivity.getIntent(app, "checkout")).setup().get()
        val until = System.currentTimeMillis() + 20_000
        while (!done(activity) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun theScreenShowsTheCountrysCampaignAndItsAmounts() {
        campaigns = MockResponse().setBody(
            """[{"campaignId":"c-1","headerTitle":"Help the food bank","providerName":"Food Bank","subTitle":"Every meal counts",
                 "body":"Your donation buys meals.","optionsTitle":"Choose an amount","footerCaption":"Run by the Food Bank",
                 "callToActionTitle":"Donate now",
                 "options":[{"amount":10.0,"description":"A meal","currency":"ARS","caption":"$ 10"},
                            {"amount":50.0,"description":"Five meals","currency":"ARS","caption":"$ 50"}]}]"""
        )

        val screen = open { it.findViewById<RecyclerView>(R.id.donations_list).adapter?.itemCount == 2 }

        assertEquals(2, screen.findViewById<RecyclerView>(R.id.donations_list).adapter?.itemCount)
        // The campaign's header shows under the expanded app bar (it hides only once the bar is collapsed).
        val title = screen.findViewById<TextView>(R.id.donationTitle)
        assertEquals("Food Bank", title.text.toString())
        assertTrue(title.isShown)
        assertEquals("Choose an amount", screen.findViewById<TextView>(R.id.donationAmountTitle).text.toString())
        assertEquals("Run by the Food Bank", screen.findViewById<TextView>(R.id.programDisclaimer).text.toString())
        assertEquals("Donate now", screen.findViewById<TextView>(R.id.add_donation).text.toString())
        // Nothing is chosen yet, so the donate button waits for an amount.
        assertEquals(false, screen.findViewById<TextView>(R.id.add_donation).isEnabled)
        assertTrue(asked.toString(), asked.contains("country=3"))
    }

    @Test
    fun aFailedCampaignReadShowsTheErrorAndClosesTheScreen() {
        campaigns = MockResponse().setResponseCode(500).setBody("{}")

        val screen = open { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
