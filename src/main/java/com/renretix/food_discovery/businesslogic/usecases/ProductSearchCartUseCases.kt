package com.renretix.food_discovery.businesslogic.usecases

import com.google.gson.Gson
import com.renretix.groceries_cart_client.services.dtos.BasketResult
import com.renretix.groceries_cart_client.services.dtos.CartOperationResponse
import com.renretix.groceries_cart_client.services.repositories.CartRepositoryResult
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult
import productsearch.CartState

/** The shop's cart as the product search's call to action shows it; [invoke] takes the shop's id. */
interface GetCartUseCase {
    suspend operator fun invoke(cartId: Long?): CartState
}

/** The groceries cart the device keeps for the shop, fetched again from the carts service; none without one. */
internal class GetGroceriesCartUseCase(
    private val repository: GroceriesCartsRepository,
    private val remote: GroceriesCartsRemoteDataSource,
) : GetCartUseCase {
    override suspend fun invoke(cartId: Long?): CartState {
        val guid = cartId?.let { repository.getCartGuid(it) } ?: return CartState.Empty
        val basket = (remote.fetchCart(guid) as? ApiResult.Success)?.value ?: return CartState.Empty
        return CartState.fromResult(CartRepositoryResult.Success(basket.toCart(null)))
    }
}

/**
 * Sets the quantity of a product ([octaId]) in the shop's ([vendorId]) groceries cart to [id]: the cart is started
 * when the shop has none, the product's line is updated when the cart holds it, else added.
 */
internal class UpsertItemUseCase(
    private val repository: GroceriesCartsRepository,
    private val remote: GroceriesCartsRemoteDataSource,
) {
    suspend operator fun invoke(vendorId: String, id: Float, octaId: String?): CartRepositoryResult {
        val shop = vendorId.toLongOrNull() ?: return CartRepositoryResult.Failure()
        val productId = octaId?.toLongOrNull() ?: return CartRepositoryResult.Failure()
        val known = repository.getCartGuid(shop)
        val started = if (known == null) repository.refreshCart(shop) as? CartResult.Found else null
        val guid = known ?: started?.cart?.cartGuid ?: return CartRepositoryResult.Failure()
        // A cart started just now comes with its lines; a cart the device knew is fetched for them.
        val lineGuid = if (started != null) {
            started.cart.items?.firstOrNull { it.id == productId }?.guid
        } else {
            (remote.fetchCart(guid) as? ApiResult.Success)?.value?.items?.firstOrNull { it.productId == productId }?.productGuid
        }
        val answer = if (lineGuid != null) {
            remote.updateItemIntoCart(guid, lineGuid, productId, id, null)
        } else {
            remote.addItemToCart(guid, productId, id, null, null, emptyMap())
        }
        return answer.toResult()
    }
}

/** Takes a product ([productId]) out of the shop's ([vendorId]) groceries cart. */
internal class DeleteItemUseCase(
    private val repository: GroceriesCartsRepository,
    private val remote: GroceriesCartsRemoteDataSource,
) {
    suspend fun delete(vendorId: String, productId: String?): CartRepositoryResult {
        val shop = vendorId.toLongOrNull() ?: return CartRepositoryResult.Failure()
        val guid = repository.getCartGuid(shop) ?: return CartRepositoryResult.Failure()
        val basket = (remote.fetchCart(guid) as? ApiResult.Success)?.value
        val line = basket?.items?.firstOrNull { it.productId.toString() == productId } ?: return CartRepositoryResult.Failure()
        return remote.deleteItemsFromCart(guid, line.productGuid).toResult()
    }
}

private fun ApiResult<CartOperationResponse?>?.toResult(): CartRepositoryResult {
    val response = (this as? ApiResult.Success)?.value ?: return CartRepositoryResult.Failure()
    val feedback = response.infoMessage?.let {
        CartRepositoryResult.Feedback(type = it.toastType, title = it.key, message = it.message, payload = it.action?.toString())
    }
    return CartRepositoryResult.Success(response.basket.toCart(feedback), Gson().toJson(response))
}

private fun BasketResult.toCart(feedback: CartRepositoryResult.Feedback?) = CartRepositoryResult.Cart(
    vendorId = vendorId.toString(),
    storeId = vendorId.toString(),
    businessType = businessType,
    quantity = items.orEmpty().sumOf { it.quantity.toDouble() }.toInt(),
    subtotal = subtotal,
    feedback = feedback,
)
