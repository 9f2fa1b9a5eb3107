package cartapi

import cartmodels.CartItemOption
import com.google.gson.JsonParser
import com.renretix.groceries_cart_client.businesslogic.models.CartItemRequest
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * [CartApi] on the groceries carts service: the product goes to the request's callback (which names the cart) or,
 * without one, to the vendor's cart kept on the device; the cart is then fetched again and kept.
 */
class CartApiClient(
    private val cartsRepository: GroceriesCartsRepository,
    private val remoteDataSource: GroceriesCartsRemoteDataSource,
) : CartApi {

    override suspend fun addItem(request: CartItemRequest): CartResult {
        val vendorId = request.vendorId ?: return CartResult.NoCart(null)
        val productId = request.productId ?: return CartResult.Empty
        val cartGuid = cartsRepository.getCartGuid(vendorId)
        if (cartGuid == null && request.callback == null) return CartResult.NoCart(vendorId)
        val answer = remoteDataSource.addItemToCart(
            cartGuid.orEmpty(), productId, request.quantity ?: 1f, null, request.callback, emptyMap(),
        )
        return when (answer) {
            is ApiResult.Success -> when (val cart = cartsRepository.syncBasket(answer.value.basket.guid)) {
                is CartResult.Found -> cart.copy(
                    cart = cart.cart.copy(
                        optionsByItem = answer.value.tracking?.mapValues { (_, events) ->
                            events.map { CartItemOption(it.event, it.data.mapValues { (_, value) -> value.toString() }) }
                        },
                    ),
                )
                else -> cart
            }
            is ApiResult.Failure -> refusal(answer.error)
        }
    }

    // A product the shop does not have (404) is unavailable; any other refusal gives no cart.
    private fun refusal(error: ApiError): CartResult {
        val body = error.body?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        val detail = CartResult.ErrorDetail(
            code = body?.get("code")?.asString,
            message = body?.getAsJsonArray("messages")?.firstOrNull()?.asString ?: error.message,
        )
        return if (error.statusCode == NOT_FOUND) CartResult.Unavailable(detail) else CartResult.Empty
    }

    private companion object {
        const val NOT_FOUND = 404
    }
}
