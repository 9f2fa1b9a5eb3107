package com.renretix.campaign.screens.detail

import com.renretix.campaign.models.Details
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The campaign detail screen (opened from a channel's campaign button) shows the sections the
 * campaign has and hides the others; the terms' separator shows only below another section.
 */
class CampaignDetailPresenterTest {

    private class RecordingView : CampaignDetailContract.View {
        val calls = mutableListOf<String>()
        override fun renderHeader(header: Details.Header) { calls += "header:${header.title}" }
        override fun hideHeader() { calls += "hideHeader" }
        override fun renderDisclaimer(disclaimer: String) { calls += "disclaimer:$disclaimer" }
        override fun hideDisclaimer() { calls += "hideDisclaimer" }
        override fun renderItems(items: List<Details.Item>) { calls += "items:${items.size}" }
        override fun hideItems() { calls += "hideItems" }
        override fun renderTyc(tyc: String, showSeparator: Boolean) { calls += "tyc:$tyc:$showSeparator" }
        override fun hideTyc() { calls += "hideTyc" }
    }

    private val header = Details.Header(icon = null, title = "2x1", description = "Two for one", descriptionIcon = null)

    @Test
    fun aFullCampaignShowsEverySectionWithTheTermsSeparator() {
        val view = RecordingView()

        CampaignDetailPresenter(view).init(
            Details(header, "Until sunday", listOf(Details.Item(null, "Pizza"), Details.Item(null, "Beer")), "Terms")
        )

        assertEquals(listOf("header:2x1", "disclaimer:Until sunday", "items:2", "tyc:Terms:true"), view.calls)
    }

    @Test
    fun onlyTermsShowsThemWithoutSeparatorAndHidesTheRest() {
        val view = RecordingView()

        CampaignDetailPresenter(view).init(Details(null, null, null, "Terms"))

        assertEquals(listOf("hideHeader", "hideDisclaimer", "hideItems", "tyc:Terms:false"), view.calls)
    }

    @Test
    fun aCampaignWithoutTermsHidesThem() {
        val view = RecordingView()

        CampaignDetailPresenter(view).init(Details(header, null, emptyList(), null))

        assertEquals(listOf("header:2x1", "hideDisclaimer", "items:0", "hideTyc"), view.calls)
    }
}
