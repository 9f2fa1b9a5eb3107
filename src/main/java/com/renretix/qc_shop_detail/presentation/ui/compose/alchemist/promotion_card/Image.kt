/*
 * Holds an image URL read from the JSON "url" field through Gson.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.promotion_card

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("url")
    val url: String
)
