package com.renretix.food_cart.businesslogic.entities

/**
 * The one-click add loader: idle, or loading on the suggested product row at position.
 */
sealed class OneClickLoaderState {
    object Idle : OneClickLoaderState()

    data class Loading(val position: Int) : OneClickLoaderState()
}
