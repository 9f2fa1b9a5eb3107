/*
 * Gson model of one campaign discount, holding its campaignId, which defaults to empty.
 */
package com.renretix.cart.service.repository.models.ncr

import com.google.gson.annotations.SerializedName

data class CampaignDiscount(
    @SerializedName("campaignId")
    val campaignId: String? = ""
)
