package com.renretix.fintech_challenges.spreedly

import errors.SpreedlyError
import json.JsonName

/**
 * Succeeded defaults to false when not supplied, but can still be null if the JSON holds null.
 */
internal data class SpreedlyTransaction(
    @JsonName("succeeded")
    val succeeded: Boolean? = false,
    @JsonName("payment_method")
    val paymentMethod: SpreedlyPaymentMethod?,
    @JsonName("message")
    val message: String?,
    @JsonName("errors")
    val errors: List<SpreedlyError>?
)
