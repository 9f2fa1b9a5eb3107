/*
 * Gson-mapped upload status: display text, whether the required bar is shown, and an optional
 * status string.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class PrescriptionUploadStatus(
    @SerializedName("text") val text: String,
    @SerializedName("showRequiredBar") val showRequiredBar: Boolean,
    @SerializedName("status") val status: String?
)
