/*
 * Gson model of campaign tracking flags; the snake_case JSON keys, such as "campaign_id", map to
 * camelCase properties.
 */
package com.renretix.vouchers.domain.model.v2

import com.google.gson.annotations.SerializedName

data class TrackingData(
    @SerializedName("campaign_id") val campaignID: String,
    @SerializedName("is_redemption") val isRedemption: Boolean,
    @SerializedName("peya_pays") val peyaPays: Boolean
)
