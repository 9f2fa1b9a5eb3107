/*
 * Gson-backed gallery content read from the JSON keys title, subtitle and actionText, where only
 * title is declared non-null.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.product_card_gallery

import com.google.gson.annotations.SerializedName

public data class ProductCardGalleryContentDefault(
    @SerializedName("title")
    override val title: String,
    @SerializedName("subtitle")
    override val subtitle: String?,
    @SerializedName("actionText")
    override val actionText: String?,
) : ProductCardGalleryContent
