/*
 * Holds a campaign summary's six non-null text fields, filled by the response mapper.
 */
package com.renretix.donation.entities

data class DonationCampaignSummary(
    val name: String,
    val provider: String,
    val title: String,
    val action: String,
    val logo: String,
    val icon: String,
)
