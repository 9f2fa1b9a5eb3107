/*
 * Holds the string keys used by PaymentErrorReason; the JvmName annotation fixes the generated
 * Java class name as PaymentErrorReasonKt.
 */
@file:JvmName("PaymentErrorReasonKt")

package com.renretix.activities.checkout.error

const val INSUFFICIENT_ERROR = "insufficient.funds.error"

const val BLOCKED_ERROR = "blocked.card"

const val INVALID_ERROR = "invalid.error"

const val EXPIRED_ERROR = "expired.error"

const val HIGH_ERROR = "high.risk.error"

const val OTHER_ERROR = "other.error"
