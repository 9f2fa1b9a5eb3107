package com.renretix.fintech_challenges.spreedly

import json.JsonName

/**
 * Both fields may be absent in the JSON and are then null.
 */
internal data class SpreedlyPaymentMethod(
    @JsonName("token")
    val token: String?,
    @JsonName("fingerprint")
    val fingerprint: String?
)
