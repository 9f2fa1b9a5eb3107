package com.renretix.food_cart.businesslogic.entities

/**
 * Where the cart screen navigates next.
 */
sealed class ViewStateEvent {
    /** The product configuration of a product to add, opened from the cart. */
    data class NavigateToAddProduct(
        val origin: String,
        val shopId: Long,
        val source: String,
        val cartId: String,
        val isJokerActive: Boolean,
        val isReorder: Boolean,
    ) : ViewStateEvent()

    /** The cart can't be used now. */
    object ShowUnavailable : ViewStateEvent()

    /** The checkout of the cart; login is true when the checkout must pass through login. */
    data class Checkout(
        val login: Boolean = false,
        val cartGuid: String,
        val shopId: String,
    ) : ViewStateEvent()

    /** The map at url. */
    data class OpenMap(val url: String) : ViewStateEvent()

    /** The shop at url. */
    data class NavigateToShop(val url: String) : ViewStateEvent()
}
