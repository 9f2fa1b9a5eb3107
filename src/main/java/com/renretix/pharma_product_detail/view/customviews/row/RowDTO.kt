package com.renretix.pharma_product_detail.view.customviews.row

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing

/** Content of the "row" component: its children side by side, inset by [margin], aligned and spread as named. */
data class RowDTO(
    @SerializedName("margin") val margin: Spacing? = null,
    @SerializedName("alignment") val alignment: String? = null,
    @SerializedName("arrangement") val arrangement: String? = null,
) : ComponentContent
