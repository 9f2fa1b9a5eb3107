/*
 * Gson-mapped record of one campaign's discount, with the discounted amount, the original amount
 * and an optional percentage.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * amount and originalAmount are required Doubles; campaignId falls back to an empty string and
 * percentage to null.
 */
data class CampaignDiscount(
    @SerializedName("campaignId")
    val campaignId: String? = String.empty(),
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("originalAmount")
    val originalAmount: Double,
    @SerializedName("percentage")
    val percentage: Double? = null
)
