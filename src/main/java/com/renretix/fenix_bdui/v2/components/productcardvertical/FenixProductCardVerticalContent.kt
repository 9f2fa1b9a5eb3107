package com.renretix.fenix_bdui.v2.components.productcardvertical

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a vertical product card: title, price paid, price before the discount, discount
 * label, description and image URL, all as display text.
 */
data class FenixProductCardVerticalContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("previousPrice")
    val previousPrice: String? = null,
    @SerializedName("discountLabel")
    val discountLabel: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
) : ComponentContent
