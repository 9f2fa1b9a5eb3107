/*
 * Bundles a card type's icon, display name, optional promo text and Validation rules.
 */
package com.renretix.wallet.domain.entities

data class CardConfiguration(
    val type: String,
    val icon: String,
    val cardName: String,
    val promoText: String?,
    val validation: Validation,
)
