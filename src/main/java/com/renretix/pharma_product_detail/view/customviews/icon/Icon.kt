package com.renretix.pharma_product_detail.view.customviews.icon

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing

/**
 * Content of the "icon" component: the Fenix [icon] it names in [iconColor], on a rounded
 * [backgroundColor] (none when blank), inset by [spacing].
 */
data class Icon(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("iconColor") val iconColor: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("spacing") val spacing: Spacing? = null,
) : ComponentContent
