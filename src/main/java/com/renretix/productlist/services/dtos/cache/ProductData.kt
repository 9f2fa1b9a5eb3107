/*
 * Pairs a shop id with a product id for a cached product list.
 */
package com.renretix.productlist.services.dtos.cache

public data class ProductData(val shopId: Long, val productId: Long)
