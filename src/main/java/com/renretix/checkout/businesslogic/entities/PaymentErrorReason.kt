/*
 * Maps payment failure reasons to string keys. The keys are declared as top-level constants below,
 * so they can also be used without the enum.
 */
package com.renretix.checkout.businesslogic.entities

enum class PaymentErrorReason(val reason: String) {
    INSUFFICIENT_FUNDS(INSUFFICIENT_ERROR),
    BLOCKED(BLOCKED_ERROR),
    INVALID(INVALID_ERROR),
    EXPIRED(EXPIRED_ERROR),
    HIGH_RISK(HIGH_ERROR),
    OTHER(OTHER_ERROR)
}

/**
 * Each constant backs exactly one entry's reason; for example, OTHER_ERROR backs OTHER.
 */
const val INSUFFICIENT_ERROR = "insufficient.funds.error"
const val BLOCKED_ERROR = "blocked.card"
const val INVALID_ERROR = "invalid.error"
const val EXPIRED_ERROR = "expired.error"
const val HIGH_ERROR = "high.risk.error"
const val OTHER_ERROR = "other.error"
