package com.renretix.fenix_bdui.v2.components.productitemcart.model

import json.SerializedKey

/**
 * Each field is read from the JSON key named in its SerializedKey, so renaming a property does not
 * change the wire format. Unit is a free string.
 */
data class QuantityFactorDTO(
    @SerializedKey("unit")
    val unit: String,
    @SerializedKey("value")
    val value: Float,
    @SerializedKey("max")
    val max: Float,
)
