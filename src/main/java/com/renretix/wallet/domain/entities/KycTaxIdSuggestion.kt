/*
 * Carries the single tax id string returned by the KycService suggestion call.
 */
package com.renretix.wallet.domain.entities

data class KycTaxIdSuggestion(
    val taxId: String,
)
