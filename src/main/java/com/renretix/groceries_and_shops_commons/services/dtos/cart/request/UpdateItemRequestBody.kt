/*
 * Carries one cart item update for Gson to write as JSON.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.request

import com.google.gson.annotations.SerializedName
import com.renretix.groceries_and_shops_commons.services.dtos.cart.MissingProductOption

/**
 * guid, productId and quantity have no defaults and must be passed. productId is written under the
 * key "product". optionGroups defaults to an empty list, so it is sent as [] rather than left out.
 */
data class UpdateItemRequestBody(
    @SerializedName("guid")
    var guid: String,
    @SerializedName("product")
    var productId: Long,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("missingProductOption")
    var missingProductOption: MissingProductOption? = null,
    @SerializedName("optionGroups")
    var optionGroups: List<OptionGroup> = listOf(),
    @SerializedName("notes")
    var notes: String? = null,
)
