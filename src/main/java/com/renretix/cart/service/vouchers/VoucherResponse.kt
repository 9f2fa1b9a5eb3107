package com.renretix.cart.service.vouchers

/**
 * Discount defaults to 0.0, matching the value used when the cart carries no voucher discount.
 */
internal data class VoucherResponse(
    val discount: Double = 0.0
)
