/*
 * Gson model of the tag inside a prescription result, holding its text and category strings.
 */
package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

data class PrescriptionTag(
    @SerializedName("text") val text: String? = null,
    @SerializedName("category") val category: String? = null,
)
