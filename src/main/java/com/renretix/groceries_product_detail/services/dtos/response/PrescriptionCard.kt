/*
 * Response model for a prescription card, read from JSON by Gson.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

/**
 * Title is required; label, edit and upload may be null.
 */
data class PrescriptionCard(
    @SerializedName("title")
    val title: String,
    @SerializedName("label")
    val label: String?,
    @SerializedName("edit")
    val edit: CardActionButton?,
    @SerializedName("upload")
    val upload: CardActionButton?,
)
