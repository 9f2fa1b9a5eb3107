package com.renretix.pharma_product_detail.view.customviews.column

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

/** Content of the "column" component: its children one under another, styled, aligned and spread as named. */
data class ColumnDTO(
    @SerializedName("style") val style: ComponentStyle? = null,
    @SerializedName("alignment") val alignment: String? = null,
    @SerializedName("arrangement") val arrangement: String? = null,
) : ComponentContent
