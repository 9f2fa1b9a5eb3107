package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * amount is a Double whose meaning depends on calculationType.
 */
data class PlusDiscount(
    @b_2("type") val type: String,
    @b_2("calculationType") val calculationType: String,
    @b_2("amount") val amount: Double,
)
