/*
 * Holds one active offer: its id, remaining time, a list of JokerTier entries, populated offer
 * items and a token string.
 */
package com.renretix.joker.services.dtos

data class JokerActiveOffer(
    val id: Long,
    val remainingTime: Double,
    val tiers: List<JokerTier>,
    val offers: List<JokerOfferItemPopulated>,
    val token: String
)
