/*
 * Carries one required resultType string, so data class equality compares only that value.
 */
package com.renretix.models.models.payment

data class ProviderTokenInfoResponse(
    val resultType: String
)
