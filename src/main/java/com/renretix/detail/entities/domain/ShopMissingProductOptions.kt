/*
 * Holds a vendor id with two separate lists of missing-product options, one product-level and one
 * cart-level.
 */
package com.renretix.detail.entities.domain

import com.renretix.models.models.shopping.product.MissingProductOption

data class ShopMissingProductOptions(
        val vendorId: Long,
        val productMissingOptions: List<MissingProductOption>,
        val cartMissingOptions: List<MissingProductOption>,
)
