/*
 * Header model for the product list that keeps its text colours as strings and turns them into
 * colour ints, using a fallback.
 */
package com.renretix.productlist.view.uimodels

import androidx.annotation.ColorInt
import com.renretix.models.extensions.empty
import com.renretix.productlist.view.extensions.getSafeColor

/**
 * As a data class, equals and copy use only the four constructor values, not the colours, icon URL
 * or empty flag set in the body.
 */
data class HeaderUiModel(
  private val _id: Long = 1234L,
  private val _title: String,
  private val _subtitle: String,
  private val _imageUrl: String = String.empty()
) : ProductListHeaderUiModel(id = _id, title = _title, subtitle = _subtitle, imageUrl = _imageUrl) {
    var empty : Boolean = false
    var primaryTextColor: String? = null
    var secondaryTextColor: String? = null
    var headerIconUrl: String = String.empty()

    /**
     * Both getters pass their string to getSafeColor, with defaultColor as the fallback.
     */
    fun getSafePrimaryTextColor(@ColorInt defaultColor: Int): Int = primaryTextColor.getSafeColor(defaultColor)

    fun getSafeSecondaryTextColor(@ColorInt defaultColor: Int): Int = secondaryTextColor.getSafeColor(defaultColor)
}
