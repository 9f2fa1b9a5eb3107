/*
 * One selectable replacement option parsed from JSON, with id, selection flag, text and
 * description, each possibly null.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ItemsReplacementOptionDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("description") val description: String? = null,
)
