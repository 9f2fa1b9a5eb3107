/*
 * Bundles offers, a blocked flag and a currency; compares by identity.
 */
package com.renretix.joker.view.uimodels

public class JokerHomeOffersModel(
    public val offers: List<JokerOfferUIModel>,
    public val blockedOffer: Boolean,
    public val currency: String
)
