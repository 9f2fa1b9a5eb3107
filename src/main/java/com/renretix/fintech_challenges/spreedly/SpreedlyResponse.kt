package com.renretix.fintech_challenges.spreedly

import json.JsonName

/**
 * A response without a transaction object gives a null transaction.
 */
internal data class SpreedlyResponse(
    @JsonName("transaction")
    val transaction: SpreedlyTransaction?
)
