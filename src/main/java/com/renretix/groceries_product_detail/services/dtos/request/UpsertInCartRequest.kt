/*
 * Request body pairing a new cart quantity with non-null notes text.
 */
package com.renretix.groceries_product_detail.services.dtos.request

data class UpsertInCartRequest(
    val quantity: Int,
    val notes: String,
)
