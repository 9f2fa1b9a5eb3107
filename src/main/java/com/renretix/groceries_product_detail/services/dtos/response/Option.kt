/*
 * Gson model of a selectable option: text and selected are required, while id and action may be
 * null.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("id") val id: String?,
    @SerializedName("text") val text: String,
    @SerializedName("selected") val  selected: Boolean,
    @SerializedName("action") val action: String?
)
