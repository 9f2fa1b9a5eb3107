/*
 * Holds a single string that Gson reads from the JSON key resultType.
 */
package com.renretix.payment.services.dtos

data class ProviderTokenInfoResponse(
    val resultType: String
)
