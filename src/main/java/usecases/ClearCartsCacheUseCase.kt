package usecases

import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository

/** Drops every cart kept on the device. */
class ClearCartsCacheUseCase(private val repository: GroceriesCartsRepository) {
    suspend fun execute() = repository.clearLocalCart()
}
