package com.renretix.food_discovery.view.uimodels

import productsearch.OctaResponse

/**
 * A snackbar the product search shows after a cart change: an incentive the cart offers ([Incentive]: its [message],
 * the word of its [action] and the cart change the action makes, [response]).
 */
sealed class SnackBarState {
    abstract val message: String
    abstract val action: String

    data class Incentive(
        override val action: String,
        override val message: String,
        val response: OctaResponse?,
    ) : SnackBarState()
}
