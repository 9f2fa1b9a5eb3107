package com.renretix.food_cart.businesslogic.entities

/**
 * Where the cart's back button leads: to a URL (the shop the cart came from) or nowhere special.
 */
sealed class BackState {
    data class Url(val url: String) : BackState()

    object None : BackState()
}
