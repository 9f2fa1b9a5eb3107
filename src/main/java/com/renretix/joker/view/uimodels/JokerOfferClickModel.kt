/*
 * Holds a clicked offer's code and shop; blockedOffer defaults to false.
 */
package com.renretix.joker.view.uimodels

class JokerOfferClickModel(val offerCode: Long, val shop: JokerShopUIModel, val blockedOffer: Boolean = false)
