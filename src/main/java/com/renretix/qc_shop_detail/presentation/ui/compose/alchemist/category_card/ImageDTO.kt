/*
 * Gson-mapped image object that carries only its "url" value.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.category_card

import com.google.gson.annotations.SerializedName

data class ImageDTO(
    @SerializedName("url")
    val url: String,
)
