package cartapi

import com.renretix.groceries_cart_client.businesslogic.models.CartItemRequest
import com.renretix.groceries_cart_client.services.repositories.CartResult

/** The groceries cart as a screen other than the cart's changes it: a product added to its shop's cart. */
interface CartApi {
    /** Adds the product to the vendor's cart: the cart after it ([CartResult.Found]), or why it was refused. */
    suspend fun addItem(request: CartItemRequest): CartResult
}
