/*
 * Pairs a shop id with a product id, compared by value.
 */
package com.renretix.models.productlist

data class ProductItem(val shopId: Long, val productId: Long)
