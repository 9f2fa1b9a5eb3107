/*
 * Gson maps the JSON keys unit, value and max onto this immutable holder's three fields.
 */
package com.renretix.fenix_bdui.v2.components.productitemcart.model

import com.google.gson.annotations.SerializedName
data class QuantityFactorDTO(
    @SerializedName("unit")
    val unit: String,
    @SerializedName("value")
    val value: Float,
    @SerializedName("max")
    val max: Float,
)
