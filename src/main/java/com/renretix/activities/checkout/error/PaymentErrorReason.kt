/*
 * Enumerates payment failure reasons, each carrying a string key defined as a constant in
 * PaymentErrorReasonKt.
 */
package com.renretix.activities.checkout.error

enum class PaymentErrorReason(val reason: String) {
    INSUFFICIENT_FUNDS(INSUFFICIENT_ERROR),
    BLOCKED(BLOCKED_ERROR),
    INVALID(INVALID_ERROR),
    EXPIRED(EXPIRED_ERROR),
    HIGH_RISK(HIGH_ERROR),
    OTHER(OTHER_ERROR)
}
