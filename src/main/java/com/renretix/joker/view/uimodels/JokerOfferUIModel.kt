/*
 * Display form of an offer: its code plus the shop's UI model.
 */
package com.renretix.joker.view.uimodels

data class JokerOfferUIModel(
    val code: Long,
    val shop: JokerShopUIModel)
