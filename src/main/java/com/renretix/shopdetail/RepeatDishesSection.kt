/*
 * Groups repeat-dishes products under one named section, read by Gson through the same
 * key-to-property mapping.
 */
package com.renretix.shopdetail

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.WSResult

/**
 * Extends WSResult, so it can be passed wherever that result type is expected.
 */
data class RepeatDishesSection(
    @SerializedName("id")
    val id: Long,
    @SerializedName("index")
    val index: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("products")
    val products: List<RepeatDishesProduct>,
    @SerializedName("requiresAgeCheck")
    val requiresAgeCheck: Boolean,
    @SerializedName("image")
    val image: String,
    @SerializedName("integrationCode")
    val integrationCode: Boolean,
) : WSResult()
