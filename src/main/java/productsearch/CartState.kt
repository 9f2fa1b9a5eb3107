package productsearch

import com.renretix.groceries_cart_client.services.repositories.CartRepositoryResult

/**
 * The shop's cart as the product search's call to action shows it: no cart ([Empty]), or its products ([Loaded]: how
 * many, their [amount] and the total in cents, the cart's business type, shop and store).
 */
sealed class CartState {
    object Empty : CartState()

    data class Loaded(
        val amount: Double,
        val quantity: Int,
        val total: String,
        val businessType: String,
        val price: Long,
        val vendorId: String,
        val storeId: String,
    ) : CartState()

    companion object {
        /** The cart a successful change leaves: empty when it holds no product. */
        fun fromResult(result: CartRepositoryResult.Success): CartState = with(result.cart) {
            if (quantity == 0) Empty
            else Loaded(subtotal, quantity, subtotal.toString(), businessType, Math.round(subtotal * 100), vendorId, storeId)
        }
    }
}
