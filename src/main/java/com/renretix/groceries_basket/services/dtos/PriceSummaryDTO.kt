/*
 * Groups a price summary title with its list of summary lines; either may be absent.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class PriceSummaryDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("lines") val lines: List<SummaryLineDTO>? = null,
)
