/*
 * Data for the summary screen's donation component: campaign icon, title, subtitle, icon and
 * actions, all nullable and private, with campaignIcon read from the campaign_icon key when Gson
 * parses it.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.donation

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentBase
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentFactory
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.google.gson.annotations.SerializedName
import state.ComponentState

/**
 * Actions are typed as ComponentAction here, unlike the ActionDto list in DonationDataDto.
 */
data class DonationsData(
    @SerializedName("campaign_icon")
    private val campaignIcon: String?,
    private val title: SummaryText?,
    private val subtitle: SummaryText?,
    private val icon: SummaryIcon2?,
    private val actions: List<ComponentAction>?,
) : ComponentBase() {

    /**
     * Returns whatever ComponentFactory.defaultState() gives, without using any of this
     * component's fields.
     */
    override fun getDefaultState(): ComponentState {
        return ComponentFactory.defaultState()
    }
}
