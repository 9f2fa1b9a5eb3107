package com.renretix.groceries_product_detail.services.dtos.response

import tl.b_2

/**
 * prescription card is required; cartButton is nullable and may be absent.
 */
data class PrescriptionOptionResponse(
    @b_2("prescription") val prescription: PharmaPrescriptionCard,
    @b_2("cartButton") val cartButton: CartButton?
)
