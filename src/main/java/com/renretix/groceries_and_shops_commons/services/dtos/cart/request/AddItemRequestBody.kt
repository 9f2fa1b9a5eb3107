/*
 * Request body for adding a product to the cart; Gson writes each property under its annotated
 * name, so productId is sent as "product".
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.request

import com.google.gson.annotations.SerializedName
import com.renretix.groceries_and_shops_commons.services.dtos.cart.MissingProductOption
import com.renretix.models.extensions.empty

/**
 * Only productId and quantity have no defaults, so callers must always supply both.
 */
data class AddItemRequestBody(
    @SerializedName("product")
    var productId: Long,

    @SerializedName("quantity")
    var quantity: Int,

    @SerializedName("missingProductOption")
    var missingProductOption: MissingProductOption? = null,

    @SerializedName("optionGroups")
    var optionGroups: List<OptionGroup> = emptyList(),

    @SerializedName("notes")
    var notes: String? = String.empty(),
)
