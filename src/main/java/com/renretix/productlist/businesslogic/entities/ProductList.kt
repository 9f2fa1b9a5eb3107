/*
 * Display data for a product list plus its shop/product pairs; the subtitle icon defaults to -1.
 */
package com.renretix.productlist.businesslogic.entities

import androidx.annotation.DrawableRes
import com.renretix.models.extensions.empty

data class ProductList(
    val id: Long = 0,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    @DrawableRes val subtitleIcon: Int = -1,
    var product: List<ProductListItemData> = emptyList()
) {
    var code: String = String.empty()
    /**
     * Counts the current product list, so reassigning product changes the result.
     */
    fun count(): Int {
        return product.size
    }
}
