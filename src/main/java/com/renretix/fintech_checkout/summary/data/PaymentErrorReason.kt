/*
 * Enumerates the payment failure categories, each carrying its string code from
 * PaymentErrorReasonKt.
 */
package com.renretix.fintech_checkout.summary.data

enum class PaymentErrorReason(val reason: String) {
    INSUFFICIENT_FUNDS(INSUFFICIENT_ERROR),
    BLOCKED(BLOCKED_ERROR),
    INVALID(INVALID_ERROR),
    EXPIRED(EXPIRED_ERROR),
    HIGH_RISK(HIGH_ERROR),
    OTHER(OTHER_ERROR)
}
