package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * discounts is a list and may be empty.
 */
data class PlusShop(
    @b_2("discounts") val discounts: List<PlusDiscount>
)
