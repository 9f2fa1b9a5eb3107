/*
 * Carries the single boolean result of the KycService tax id validation call.
 */
package com.renretix.wallet.domain.entities

data class KycTaxIdValidation(
    val valid: Boolean,
)
