package usecases

import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository

/** Drops the cart of [cartId] from the carts kept on the device. */
class CleanCacheForCartUseCase(private val repository: GroceriesCartsRepository) {
    suspend fun execute(cartId: String) = repository.deleteLocalCart(cartId)
}
