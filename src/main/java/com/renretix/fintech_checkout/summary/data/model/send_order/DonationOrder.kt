/*
 * Donation part of an order request: provider, campaign_id and amount, each optional, named for
 * Gson.
 */
package com.renretix.fintech_checkout.summary.data.model.send_order

import com.google.gson.annotations.SerializedName

data class DonationOrder(
    @SerializedName("provider") private val provider: String?,
    @SerializedName("campaign_id") private val campaignId: String?,
    @SerializedName("amount") private val amount: Double?
)
