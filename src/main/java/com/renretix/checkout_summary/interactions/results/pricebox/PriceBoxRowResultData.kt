/*
 * Holds one price-box row read by Gson from JSON; is_icon_plus and old_price are optional and
 * default to null.
 */
package com.renretix.checkout_summary.interactions.results.pricebox

import com.google.gson.annotations.SerializedName

data class PriceBoxRowResultData(
    val name: String,
    val label: String,
    @SerializedName("is_icon_plus")
    val isIconPlus: Boolean? = null,
    @SerializedName("old_price")
    val oldPrice: String? = null,
    val price: String,
)
