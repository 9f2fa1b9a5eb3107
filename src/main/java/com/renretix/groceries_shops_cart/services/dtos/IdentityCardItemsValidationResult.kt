/*
 * Gson-mapped validation outcome holding per-product results, an empty list by default, and
 * optional additional data under "additional_data" that stays null when absent.
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class IdentityCardItemsValidationResult(
    @SerializedName("products") var products: List<IdentityCardItemValidationResult> = emptyList(),
    @SerializedName("additional_data") var aditionalData: IdentityCardAditionalDataValidationResult? = null
)
