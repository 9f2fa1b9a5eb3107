/*
 * Describes one selected payment card: identifiers, provider, brand, display text and whether a
 * security code is needed; no field is declared nullable.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata

data class SelectedCardDTO(
    val id: Long,
    val suffix: String,
    val expireDate: String,
    val bin: String,
    val cardName: String,
    val cardBrand: String,
    val providerId: Int,
    val providerCardId: String,
    val type: String,
    val icon: String,
    val provider: String,
    val promoText: String,
    val bankName: String,
    val publicId: String,
    val requiresSecurityCode: Boolean
)
