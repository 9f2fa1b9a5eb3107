/*
 * Builds a pipe-separated tracking string of product ids and image presence.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

import com.renretix.cart.service.repository.models.CartItemData

class CartListTrackingHelper {

    companion object {

        fun getListedInfo(items: List<CartItemData>): String {
            // Items with ids 12 (with image) and 34 (null image) give "12,1|34,0"; an empty list
            // gives "".
            return items.joinToString(separator = "|") { item ->
                "${item.productId},${(!item.productImage.isNullOrEmpty()).toInt()}"
            }
        }

        private fun Boolean.toInt() = if (this) 1 else 0
    }
}
