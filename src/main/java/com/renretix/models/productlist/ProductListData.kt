/*
 * Describes a product list whose optional fields default to empty strings, an id of zero, and a
 * subtitle icon of -1.
 */
package com.renretix.models.productlist

import androidx.annotation.DrawableRes
import com.renretix.models.extensions.empty

data class ProductListData(
        val id: Long = 0,
        val title: String,
        val code: String = String.empty(),
        val product: List<ProductItem>,
        val subtitle: String = String.empty(),
        val imageUrl: String = String.empty(),
        @DrawableRes val subtitleIcon: Int = -1
)
