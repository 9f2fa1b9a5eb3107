/*
 * Older header model that passes every value straight to ProductListHeaderUiModel, keeping its
 * default red star icon and a total of zero.
 */
package com.renretix.productlist.view.uimodels

import androidx.annotation.DrawableRes
import com.renretix.productlist.R

/**
 * The private underscore values only feed the parent constructor, and callers read the parent's
 * public id, subtitle, total and other properties.
 */
data class LegacyProductListHeaderUiModel(
        private val _id: Long,
        private val _title: String,
        private val _subtitle: String,
        @DrawableRes
        private val _subtitleIcon: Int = R.drawable.ic_red_star,
        private val _imageUrl: String,
        private val _total: Int = 0
) : ProductListHeaderUiModel(
        id = _id,
        title = _title,
        subtitle = _subtitle,
        subtitleIcon = _subtitleIcon,
        imageUrl = _imageUrl,
        total = _total
)
