/*
 * Wraps the transaction object that Gson maps from the response JSON; it may be absent.
 */
package com.renretix.fintech_challenges.spreedly

import com.google.gson.annotations.SerializedName

internal data class SpreedlyResponse(
    @SerializedName("transaction")
    val transaction: SpreedlyTransaction?
)
