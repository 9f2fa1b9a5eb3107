package cart

/** The cart as the joker's fleeting-discounts widget reads it: a cart with its products' subtotal, or none. */
sealed class JokerCart {
    data class Success(val subtotal: Double) : JokerCart()
    object Empty : JokerCart()
}
