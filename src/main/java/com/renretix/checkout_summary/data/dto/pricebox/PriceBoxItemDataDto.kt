/*
 * Gson-mapped single line of a price box: name, label, current price and an optional previous
 * price.
 */
package com.renretix.checkout_summary.data.dto.pricebox

import com.google.gson.annotations.SerializedName

internal data class PriceBoxItemDataDto(
    val name: String,
    val label: String,
    @SerializedName("is_icon_plus")
    val isIconPlus: Boolean?,
    @SerializedName("old_price")
    val oldPrice: String?,
    val price: String,
)
