/*
 * Carries the offer click handler together with the blocked-offer flag.
 */
package com.renretix.joker.view.uimodels

public data class JokerHomeRendererModel(
    val onClickOffers: (JokerOfferUIModel) -> Unit,
    val blockedOffer: Boolean
)
