/*
 * Gson-mapped content for a promotion card: a required title plus an optional image and background
 * color string, both defaulting to null.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.promotion_card

import a50.ComponentContent

import com.google.gson.annotations.SerializedName

data class PromotionCardContent(
    @SerializedName("title")
    val title: String,

    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
) : ComponentContent
