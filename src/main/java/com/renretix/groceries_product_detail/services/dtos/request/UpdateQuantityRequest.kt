/*
 * Request body pairing a new quantity with a hash key string.
 */
package com.renretix.groceries_product_detail.services.dtos.request

data class UpdateQuantityRequest(
    val quantity: Int,
    val hashKey: String,
)
