/*
 * Cache model for one product list: title, image, optional subtitle with icon, and product
 * references.
 */
package com.renretix.productlist.services.dtos.cache

import androidx.annotation.DrawableRes
import com.renretix.models.extensions.empty

public data class ProductListData(
    var id: Long = 0L,
    val title: String,
    val imageUrl: String,
    @DrawableRes val subtitleIcon: Int = -1,
    val subtitle: String = String.empty(),
    val product: List<ProductData> = emptyList(),
) {
    /**
     * Because code is declared outside the constructor, it is excluded from equals, hashCode, copy
     * and toString.
     */
    public var code: String = String.empty()
}
