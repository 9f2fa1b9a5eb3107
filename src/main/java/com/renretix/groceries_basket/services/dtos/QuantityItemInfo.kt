/*
 * Holds an item's quantity settings as Gson maps them from JSON: units and enabled are required,
 * while unit, bounds, step and display sub-unit are optional.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The null defaults apply only when Kotlin code calls this constructor without those arguments.
 */
data class QuantityItemInfo(
    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("units")
    val units: Float,

    @SerializedName("minQuantity")
    val minQuantity: Float? = null,

    @SerializedName("maxQuantity")
    val maxQuantity: Float? = null,

    @SerializedName("step")
    val step: Float? = null,

    @SerializedName("displayAs")
    val displayAs: SubUnitInfoDTO? = null,

    @SerializedName("enabled")
    val enabled: Boolean,
)
