package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.category_card

import serialization.SerializedName

/**
 * The "url" field is non-nullable.
 */
data class ImageDTO(
    @SerializedName("url")
    val url: String,
)
