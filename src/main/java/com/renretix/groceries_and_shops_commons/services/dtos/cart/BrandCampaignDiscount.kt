/*
 * Gson-mapped payload that groups campaign discounts under string keys and carries an optional
 * message.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

const val BRAND_CAMPAIGN_DISCOUNT_APPLY_CODE = "new"
const val BRAND_CAMPAIGN_DISCOUNT_REMOVED_CODE = "removed"

/**
 * Both fields are nullable, so readers must null-check before use.
 */
data class BrandCampaignDiscount(
    @SerializedName("discounts")
    val discounts: Map<String, List<CampaignDiscount>>? = null,
    @SerializedName("message")
    val message: Message? = null
)
