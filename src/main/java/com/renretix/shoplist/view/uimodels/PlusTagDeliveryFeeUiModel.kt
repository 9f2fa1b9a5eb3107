package com.renretix.shoplist.view.uimodels

/**
 * The Plus tag of a shop card's delivery fee: shown for Plus shops ([isPlus]), as free delivery or
 * as the Plus fee ([price]) beside the fee without Plus ([oldPrice]).
 */
data class PlusTagDeliveryFeeUiModel(
    val isPlus: Boolean,
    val isPlusFreeDelivery: Boolean = false,
    val currency: String = "",
    val price: Double = 0.0,
    val oldPrice: Double = 0.0,
) {
    val showPlusDeliveryFeeTag: Boolean get() = isPlus
    val plusDeliveryFee: Double get() = price
    val withoutPlusDeliveryFee: Double get() = oldPrice
}
