/*
 * Gson model describing one campaign with its tag text and style, redemption limit, optional take,
 * pay and value numbers, and a list of terms.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a field missing from the JSON keeps its default: 0 for
 * maxRedemption, null for take, pay and value, and an empty list for terms.
 */
data class CampaignItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("tagStyle")
    val tagStyle: String = "",
    @SerializedName("maxRedemption")
    val maxRedemption: Int = 0,
    @SerializedName("take")
    val take: Int? = null,
    @SerializedName("pay")
    val pay: Int? = null,
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("terms")
    val terms: List<String> = listOf()
)
