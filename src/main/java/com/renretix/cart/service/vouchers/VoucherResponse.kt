package com.renretix.cart.service.vouchers

import com.renretix.cart.service.repository.models.GetCartResult

/**
 * Discount defaults to 0.0, matching the value used when the cart carries no voucher discount.
 */
data class VoucherResponse(
    val discount: Double = 0.0
)

/** The reply to the apply-voucher deeplink: the discount the cart got for the voucher (0.0 when it has none). */
internal fun toDeeplinkResult(result: GetCartResult): VoucherResponse = VoucherResponse(
    discount = result.discounts?.find { it.type.equals(VOUCHER, ignoreCase = true) }?.amount ?: 0.0
)

private const val VOUCHER = "VOUCHER"

