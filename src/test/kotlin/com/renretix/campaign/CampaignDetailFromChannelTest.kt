package com.renretix.campaign

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.campaign.screens.detail.CampaignDetailActivity
import com.renretix.customercomms.channels.ChannelsActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.home.network.Channel
import com.renretix.models.models.Session
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.tap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A channel's campaign, through the app's graphs: a channel opened from a link that names a campaign (the session's
 * deep link) asks the campaign service (CampaignManager and CampaignRepository as Koin builds them) for its details
 * when the campaign details flag is on, shows the campaign button, and the button opens the campaign detail screen
 * with the campaign's sections.
 * Runs on the app's own application; its calls go to a MockWebServer through the "backend.url" setting.
 */
class CampaignDetailFromChannelTest : FeatureModulesOnMockServer() {

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.encodedPath
        asked += path
        return when {
            path.endsWith("/campaigns/55/details") -> MockResponse().setBody(
                """{"id": 55, "name": "Burger week", "description": "Burgers 2x1", "details": {
                    "header": {"title": "2x1", "description": "Two burgers for one"},
                    "disclaimer": "Until sunday",
                    "items": [{"description": "Classic burger"}, {"description": "Cheese burger"}],
                    "terms_and_conditions": "One per order"}}"""
            )
            path.endsWith("/restaurants") -> MockResponse().setBody("""{"data": [], "total": 0}""")
            else -> null
        }
    }

    @Test
    fun theChannelsCampaignButtonOpensTheCampaignsDetails() {
        // The campaign details flag on, as the flags service stores it.
        PeyaKoinJavaComponent.get(FwfExecutor::class.java).getFeature("android-campaign-details-channel", true) { }
        PeyaKoinJavaComponent.get(Session::class.java).deepLink!!.campaignId = 55L
        val channel = Channel().apply { id = 12; keyName = "burgers"; name = "Burgers"; description = "The best burgers"; color = "#D61F26" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelsActivity::class.java).putExtra("channel_selected", channel)
        val channels = Robolectric.buildActivity(ChannelsActivity::class.java, intent).setup().get()

        val button = channels.findViewById<View>(R.id.campaign_detail_cta)
        runUntil("the campaign button") { button.visibility == View.VISIBLE }
        tap(channels.window.decorView, "See details")

        val started = shadowOf(channels).nextStartedActivity
        assertEquals(CampaignDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(CampaignDetailActivity::class.java, started).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals("2x1", text(R.id.campaign_detail_header_title))
        assertEquals("Two burgers for one", text(R.id.campaign_detail_header_description))
        assertEquals("Until sunday", text(R.id.campaign_detail_disclaimer))
        assertEquals("One per order", text(R.id.campaign_detail_tyc))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.campaign_detail_separator_tyc).visibility)
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.campaign_detail_items_recycler_view).adapter!!.itemCount)
    }
}
