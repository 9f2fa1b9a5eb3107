package com.renretix.cart_x.domain.entities

/**
 * The last known cart as the screen reads it: [Success] with the cart's root [Component], [Loading]
 * while it is (re)loaded, [Error] when the cart could not be loaded, [Empty] when a call gave no cart.
 */
sealed class ComponentsState {
    data class Success(val component: Component) : ComponentsState()

    object Loading : ComponentsState()

    object Error : ComponentsState()

    object Empty : ComponentsState()
}
