/*
 * Holds a replacement section's title, label and nested edit data parsed from JSON; every field
 * may be null.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ItemsReplacementInfoDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("edit") val edit: ItemsReplacementEditDTO? = null,
)
