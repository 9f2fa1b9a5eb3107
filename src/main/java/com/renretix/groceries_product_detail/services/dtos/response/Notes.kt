/*
 * Gson response model for a notes input: an enabled flag, label, placeholder and current input
 * text, plus an optional description.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class Notes(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("label")
    val label: String,
    @SerializedName("placeholder")
    val placeholder: String,
    @SerializedName("input")
    val input: String,
    @SerializedName("description")
    val description: String?
)
