/*
 * Gives a Gson-mapped implementation of ProductCardVerticalContent, where each property is read
 * from the JSON key of the same name. The nullable size, tags and octa may be missing from the
 * payload, and disabled drives both the card's unavailable state and whether it can add.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.product_card

import com.google.gson.annotations.SerializedName
import com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.common_content.TagContent

data class ProductCardVerticalContentDefault(
    @SerializedName("image") override val image: String,
    @SerializedName("name") override val name: String,
    @SerializedName("productId") override val productId: String,
    @SerializedName("size") override val size: String?,
    @SerializedName("pricing") override val pricing: ProductPricing,
    @SerializedName("tags") override val tags: List<TagContent>?,
    @SerializedName("disabled") override val disabled: Boolean,
    @SerializedName("octa") override val octa: ProductCardOcta?,
) : ProductCardVerticalContent
