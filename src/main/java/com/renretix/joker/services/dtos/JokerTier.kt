/*
 * Pairs an amount with a discount value; JokerActiveOffer keeps a list of these tiers.
 */
package com.renretix.joker.services.dtos

data class JokerTier(
    val amount: Double,
    val discount: Double
)
