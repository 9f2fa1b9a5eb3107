/*
 * Gson model for a list footer, made of left, right and top texts, an optional button and a top
 * info block.
 */
package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.pharma_product_detail.view.customviews.footer.top_info_footer.TopInfoSection

/**
 * Every field is nullable and defaults to null, so any footer part can be absent.
 */
data class ItemListFooterDto(
    @SerializedName("leftText")
    val leftText: String? = null,
    @SerializedName("rightText")
    val rightText: String? = null,
    @SerializedName("topText")
    val topText: String? = null,
    @SerializedName("button")
    val button: FooterButtonDto? = null,
    @SerializedName("topInfo")
    val topInfo: TopInfoSection? = null
)
