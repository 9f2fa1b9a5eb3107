/*
 * Gson response model of a titled card whose label and edit button may be absent.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class MissingItemsCard(
    @SerializedName("title") val title: String,
    @SerializedName("label") val label: String?,
    @SerializedName("edit") val edit: CardActionButton?,
)
