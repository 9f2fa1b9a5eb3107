package com.renretix.donation

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.donation.view.activities.MakeDonationActivity
import com.renretix.testing.FeatureModulesOnMockServer
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The donation screen as the checkout's donation widget opens it (MakeDonationActivity.getIntent): its view model, from
 * DonationsDI's module, reads the country's campaign (donations-campaigns) and the screen shows the campaign's texts
 * through its data-bound header and body and one row per amount; a failed read ends in the error notice and closes the
 * screen. Runs on the app's own application with the feature modules against a MockWebServer ("backend.url").
 */
class MakeDonationScreenTest : FeatureModulesOnMockServer() {

    private var campaigns: MockResponse = MockResponse().setResponseCode(404).setBody("{}")
    private val app = RuntimeEnvironment.getApplication()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        if (!url.encodedPath.endsWith("/donations-campaigns")) return null
        asked += "country=${url.queryParameter("country")}"
        return campaigns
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
