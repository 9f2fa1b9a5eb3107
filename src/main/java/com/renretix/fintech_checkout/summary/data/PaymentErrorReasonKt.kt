/*
 * Top-level string codes that serve as PaymentErrorReason values; Java callers see them as static
 * fields of PaymentErrorReasonKt.
 */
@file:JvmName("PaymentErrorReasonKt")

package com.renretix.fintech_checkout.summary.data

const val INSUFFICIENT_ERROR = "insufficient.funds.error"
const val BLOCKED_ERROR = "blocked.card"
const val INVALID_ERROR = "invalid.error"
const val EXPIRED_ERROR = "expired.error"
const val HIGH_ERROR = "high.risk.error"
const val OTHER_ERROR = "other.error"
