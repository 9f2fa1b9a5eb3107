package com.renretix.fintech_checkout.summary.domain.model.screen.components.donation

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.google.gson.annotations.SerializedName

/**
 * The @SerializedName annotation maps campaignIcon to campaign_icon, and actions stay as ActionDto
 * here.
 */
data class DonationDataDto(
    @SerializedName("campaign_icon")
    val campaignIcon: String?,
    val title: SummaryText?,
    val subtitle: SummaryText?,
    val icon: SummaryIcon2?,
    val actions: List<ActionDto>?,
)
