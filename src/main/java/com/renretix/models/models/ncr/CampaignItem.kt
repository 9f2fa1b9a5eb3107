package com.renretix.models.models.ncr

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A campaign a product takes part in: a percentage discount (value), a "before" price (value), a
 * "take N pay M" offer (take, pay, up to maxRedemption times), free shipping...
 */
data class CampaignItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("tag") val tag: String = "",
    @SerializedName("tagStyle") val tagStyle: String = "",
    @SerializedName("maxRedemption") val maxRedemption: Int = 0,
    @SerializedName("take") val take: Int? = null,
    @SerializedName("pay") val pay: Int? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("terms") val terms: List<String> = listOf()
) : Serializable
