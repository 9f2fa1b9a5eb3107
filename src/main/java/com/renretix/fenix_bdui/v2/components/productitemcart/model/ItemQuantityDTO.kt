package com.renretix.fenix_bdui.v2.components.productitemcart.model

import json.SerializedKey

/**
 * Quantity bounds and step are Floats, so fractional units are representable.
 */
data class ItemQuantityDTO(
    @SerializedKey("unit") val unit: String,
    @SerializedKey("units") val units: Float,
    @SerializedKey("min") val min: Float,
    @SerializedKey("max") val max: Float,
    @SerializedKey("step") val step: Float,
    @SerializedKey("factor") val factor: QuantityFactorDTO
)
