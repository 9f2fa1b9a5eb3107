/*
 * Gson model of a brand campaign discount response: lists of campaign discounts keyed by string,
 * plus an optional message.
 */
package com.renretix.cart.service.repository.models.ncr

import com.google.gson.annotations.SerializedName

data class BrandCampaignDiscount(
    @SerializedName("discounts")
    val discounts: Map<String, List<CampaignDiscount>>? = null,
    @SerializedName("message")
    val message: Message? = null
)
