/*
 * Describes a cart item's quantity as a unit name, a float amount, min and max bounds, a step
 * size, and a nested QuantityFactorDTO.
 */
package com.renretix.fenix_bdui.v2.components.productitemcart.model

import com.google.gson.annotations.SerializedName
data class ItemQuantityDTO(
    @SerializedName("unit") val unit: String,
    @SerializedName("units") val units: Float,
    @SerializedName("min") val min: Float,
    @SerializedName("max") val max: Float,
    @SerializedName("step") val step: Float,
    @SerializedName("factor") val factor: QuantityFactorDTO
)
