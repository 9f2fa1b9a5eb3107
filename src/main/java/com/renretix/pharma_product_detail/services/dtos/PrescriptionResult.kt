/*
 * Gson model of a prescription result, made of two optional text lines and an optional tag.
 */
package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null when their keys are missing.
 */
data class PrescriptionResult(
    @SerializedName("secondaryText") val secondaryText: String? = null,
    @SerializedName("tertiaryText") val tertiaryText: String? = null,
    @SerializedName("tag") val tag: PrescriptionTag? = null,
)
