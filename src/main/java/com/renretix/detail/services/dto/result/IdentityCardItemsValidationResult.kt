/*
 * Gson response that pairs each product's result with optional additional data; products defaults
 * to empty, and aditionalData stays null when the JSON omits it.
 */
package com.renretix.detail.services.dto.result

import com.google.gson.annotations.SerializedName

data class IdentityCardItemsValidationResult(
    @SerializedName("products")
    var products: List<IdentityCardItemValidationResult> = listOf(),
    @SerializedName("additional_data")
    var aditionalData: IdentityCardAditionalDataValidationResult? = null
)
