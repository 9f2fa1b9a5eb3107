package com.renretix.cart_client.services.dtos

import qm.b_2

/**
 * guid is non-null, so a cart object without one fails to parse.
 */
internal data class CartDTO(
    @b_2("guid") val guid: String,
    @b_2("totalItemsPrice") val totalItemsPrice: Double
)
