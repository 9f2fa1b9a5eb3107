/*
 * Groups selectable options under a named, numbered group, with availability, counts and optional
 * quantity bounds, mapped by Gson.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * amount and quantity default to 0, while minQuantity and maxQuantity have no default and may be
 * null, so callers must pass them and handle absent bounds.
 */
data class OptionGroup(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String,
    @SerializedName("options") val options: List<Option>,
    @SerializedName("notAvailable") val notAvailable: Boolean,
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("minQuantity") val minQuantity: Int?,
    @SerializedName("maxQuantity") val maxQuantity: Int?
)
