/*
 * Holds the collapsed and expanded labels; keys missing from JSON keep their empty-string
 * defaults.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ExpandButtonRemovedItems(
    @SerializedName("collapsedLabel") val collapsedLabel: String = "",
    @SerializedName("expandedLabel") val expandedLabel: String = ""
)
