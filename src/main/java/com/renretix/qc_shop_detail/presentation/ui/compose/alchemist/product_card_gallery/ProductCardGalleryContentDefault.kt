package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.product_card_gallery

import serialization.JsonKey

/**
 * Title is required, while subtitle and actionText are nullable so their keys can be omitted.
 */
public data class ProductCardGalleryContentDefault(
    @JsonKey("title")
    override val title: String,
    @JsonKey("subtitle")
    override val subtitle: String?,
    @JsonKey("actionText")
    override val actionText: String?,
) : ProductCardGalleryContent
