package com.renretix.food_cart.businesslogic.entities

/**
 * A fee charged on the cart; amount is null when the backend sends none.
 */
sealed class CartFee {
    abstract val amount: Double?

    data class Shipping(override val amount: Double?) : CartFee()
}
