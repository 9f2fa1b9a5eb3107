package productquantity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import productsearch.CartState

/**
 * Keeps how many of the shop's products are in its cart, for the product cards of the search: a cart's state replaces
 * the shop's count ([invoke]); an empty cart holds none.
 */
class UpdateProductsQuantity {
    private val _cartQuantities = MutableStateFlow<Map<String, Int>>(emptyMap())
    val cartQuantities: StateFlow<Map<String, Int>> = _cartQuantities

    operator fun invoke(vendorId: String, cartState: CartState) {
        val quantity = (cartState as? CartState.Loaded)?.quantity ?: 0
        _cartQuantities.value = _cartQuantities.value + (vendorId to quantity)
    }
}
