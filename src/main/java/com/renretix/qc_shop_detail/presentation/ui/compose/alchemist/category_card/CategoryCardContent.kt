/*
 * Holds a category card's data as read by Gson: the title, an optional image object and an
 * optional style string.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.category_card

import components.ComponentContent
import com.google.gson.annotations.SerializedName

data class CategoryCardContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: ImageDTO? = null,
    @SerializedName("style")
    val style: String? = null,
): ComponentContent {
    /**
     * A null style becomes STANDARD inside fromValue. An unrecognised value such as "fancy" makes
     * valueOf throw, and that is caught here and also gives STANDARD.
     */
    fun parseStyle(): CategoryCardStyle {
        return try {
            CategoryCardStyle.fromValue(style)
        } catch (e: IllegalArgumentException) {
            CategoryCardStyle.STANDARD
        }
    }

    /**
     * Null whenever the payload has no image object.
     */
    @Suppress("VariableNaming")
    val imageUrl: String?
        get() = image?.url
}
