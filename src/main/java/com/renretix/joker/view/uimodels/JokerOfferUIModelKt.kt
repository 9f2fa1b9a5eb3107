@file:JvmName("JokerOfferUIModelKt")

package com.renretix.joker.view.uimodels

import com.renretix.models.models.joker.JokerOffer

/**
 * The offer code is copied as is; the shop (an offer always names one) goes through Shop.toUIModel.
 */
fun JokerOffer.toUIModel(): JokerOfferUIModel {
    return JokerOfferUIModel(
        this.code,
        this.shop!!.toUIModel()
    )
}

/**
 * Keeps order and size; an empty list maps to an empty list.
 */
fun List<JokerOffer>.toUIModel(): List<JokerOfferUIModel> {
    return map { it.toUIModel() }
}
