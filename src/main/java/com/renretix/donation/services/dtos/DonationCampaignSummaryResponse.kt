package com.renretix.donation.services.dtos

import mm.b_2

/**
 * Short campaign summary; all fields are nullable, so absent keys decode to null.
 */
data class DonationCampaignSummaryResponse(
        @b_2("name") val name: String?,
        @b_2("provider") val provider: String?,
        @b_2("title") val title: String?,
        @b_2("action") val action: String?,
        @b_2("logo") val logo: String?,
        @b_2("icon") val icon: String?
)
