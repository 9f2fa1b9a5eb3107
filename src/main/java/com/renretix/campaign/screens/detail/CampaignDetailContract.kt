package com.renretix.campaign.screens.detail

import com.renretix.campaign.models.Details

/**
 * The campaign detail screen: the presenter shows each section of the campaign's details that is
 * present (header, disclaimer, items, terms and conditions) and hides the others.
 */
interface CampaignDetailContract {

    interface View {
        fun renderHeader(header: Details.Header)
        fun hideHeader()
        fun renderDisclaimer(disclaimer: String)
        fun hideDisclaimer()
        fun renderItems(items: List<Details.Item>)
        fun hideItems()
        fun renderTyc(tyc: String, showSeparator: Boolean)
        fun hideTyc()
    }

    interface Presenter {
        fun init(campaignDetails: Details)
    }
}
