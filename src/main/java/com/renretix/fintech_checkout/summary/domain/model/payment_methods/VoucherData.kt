/*
 * Holds a voucher amount and whether vouchers are accepted, defaulting to true.
 */
package com.renretix.fintech_checkout.summary.domain.model.payment_methods

data class VoucherData(
    val amount: Double,
    val acceptingVouchers: Boolean = true
)
