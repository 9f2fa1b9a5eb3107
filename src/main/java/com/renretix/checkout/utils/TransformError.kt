/*
 * Maps a payment ErrorResult to the string used for checkout tracking. Only the four card error
 * details, blocked, insufficient funds, expired and invalid, are reported as themselves. Every
 * other detail, and any HIGH_RISK message, becomes the value of CheckoutTrackingEnum.NOT_SET. All
 * comparisons ignore case.
 */
package com.renretix.checkout.utils

import com.renretix.checkout.businesslogic.entities.ErrorResult
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.equalsIgnoreCase

import kotlin.jvm.JvmStatic

object TransformError {
    // True when the error should be tracked as not set instead of by its card error detail
    private fun errorTrackingValue(errorResult: ErrorResult) =
        errorResult.message.equalsIgnoreCase("HIGH_RISK") ||
            (
                !errorResult.errorDetail.equalsIgnoreCase("BLOCKED_CARD") &&
                    !errorResult.errorDetail.equalsIgnoreCase("INSUFFICIENT_FUNDS") &&
                    !errorResult.errorDetail.equalsIgnoreCase("EXPIRED_CARD") &&
                    !errorResult.errorDetail.equalsIgnoreCase("INVALID_CARD")
                )

    @JvmStatic
    fun transformErrorResultValue(errorResult: ErrorResult) = if (errorTrackingValue(errorResult)) {
        CheckoutTrackingEnum.NOT_SET.value
    } else {
        errorResult.errorDetail.toNotNullable()
    }
}
