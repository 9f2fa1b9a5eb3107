package com.renretix.productlist.view.uimodels

import android.graphics.Color
import androidx.annotation.ColorInt
import com.renretix.productlist.businesslogic.entities.TypeOfTag

/**
 * A product card's tag as shown: its colors come as text ("#RRGGBB"); one that is empty or can't be read gives the
 * view's default color.
 */
data class TagUiModel(
    val backgroundColor: String,
    val text: String,
    val textColor: String,
    val type: TypeOfTag
) {
    @ColorInt
    fun getBackgroundColor(@ColorInt default: Int): Int = backgroundColor.toColor(default)

    @ColorInt
    fun getTextColor(@ColorInt default: Int): Int = textColor.toColor(default)

    private fun String.toColor(default: Int): Int =
        runCatching { Color.parseColor(this) }.getOrDefault(default)
}
