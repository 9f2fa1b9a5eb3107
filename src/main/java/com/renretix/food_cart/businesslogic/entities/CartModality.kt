package com.renretix.food_cart.businesslogic.entities

import com.renretix.food_cart.view.uimodels.UiModalitySwitchInfo

/**
 * How the cart is received; Switchable carries the switch between the shop's occasions.
 */
sealed class CartModality {
    data class Switchable(val switchInfo: UiModalitySwitchInfo) : CartModality()
}
