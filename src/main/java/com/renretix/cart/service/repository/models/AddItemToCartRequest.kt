package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.MissingProductOption

/**
 * @property productId product id
 * @property quantity product quantity
 * @property optionGroups optionGroups is not nullable
 * @property notes product note
 */
data class AddItemToCartRequest(
    @SerializedName("product")
    private var productId: Int,

    @SerializedName("quantity")
    private var quantity: Int,

    @SerializedName("missingProductOption")
    private var missingProductOption: MissingProductOption? = null,

    @SerializedName("optionGroups")
    private var optionGroups: List<OptionGroupsRequest> = emptyList(),

    @SerializedName("notes")
    private var notes: String? = ""
)
