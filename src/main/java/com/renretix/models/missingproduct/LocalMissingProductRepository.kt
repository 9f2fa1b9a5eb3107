/*
 * Stores the chosen missing-product option per product id; lookup returns null when none is set,
 * and clear drops all.
 */
package com.renretix.models.missingproduct

import com.renretix.models.models.shopping.product.MissingProductOption

interface LocalMissingProductRepository {
    fun getSelectedProductMissingProductOption(productId: Long): MissingProductOption?
    fun setSelectedProductMissingProductOption(productId: Long, missingProductOption: MissingProductOption)
    fun clear()
}
