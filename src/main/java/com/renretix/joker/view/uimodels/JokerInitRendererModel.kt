/*
 * Carries finish and offer callbacks plus a blocked flag; only onClickFinish is optional.
 */
package com.renretix.joker.view.uimodels

public data class JokerInitRendererModel(
    val onClickBackFromFinish: () -> Unit,
    val onClickFinish: (() -> Unit)? = null,
    val onClickOffers: (JokerOfferUIModel) -> Unit,
    val blockedOffer: Boolean
)
