package com.renretix.pharma_product_detail.view.customviews.stack

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing

/** Content of the "stack" component: its children drawn over each other, [height] dp high (or as high as they are), padded. */
data class StackDTO(
    @SerializedName("height") val height: Double? = null,
    @SerializedName("padding") val padding: Spacing? = null,
) : ComponentContent
