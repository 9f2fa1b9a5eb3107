/*
 * Describes the additionals card as a title, an optional label and an optional edit button
 * carrying the selectable options.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

public data class AdditionalsCard(
    @SerializedName("title")
    public val title: String,
    @SerializedName("label")
    public val label: String?,
    @SerializedName("edit")
    public val edit: CardActionButton?
)
