package com.renretix.qc_inshop_shared_components.cart.data.facade

import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.qc_inshop_shared_components.cart.domain.model.AddProductResult
import com.renretix.qc_inshop_shared_components.cart.domain.model.CartResult
import com.renretix.qc_inshop_shared_components.cart.domain.model.CartSnackMessage
import com.renretix.qc_inshop_shared_components.cart.domain.model.RemoveProductFromCartResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The cart of the quick-commerce shop screens: a shop's groceries cart (started when the shop has none yet), its
 * products added, changed and taken out, each change told to the screens that follow the shop's cart.
 */
interface CartFacade {
    val cartMessages: SharedFlow<CartSnackMessage>

    /** The shop's cart now and after each change. */
    fun cartUpdates(shopId: Long): Flow<CartResult>

    /** Every shop's cart the screens have read or changed, after each change. */
    fun cartsUpdates(): Flow<Map<Long, CartResult>>

    suspend fun getCart(shopId: Long): CartResult

    suspend fun addProduct(
        shopId: Long,
        productId: Long,
        quantity: Float,
        measurementUnits: GroceriesMeasurementUnits?,
        options: Map<String, String>?,
        isUpdate: Boolean,
    ): AddProductResult

    suspend fun removeProduct(shopId: Long, productId: Long, isUpdate: Boolean): RemoveProductFromCartResult
}

/** The facade on the app's groceries cart ([GroceriesCartRepository]); one change at a time. */
class CartFacadeImpl(private val repository: GroceriesCartRepository) : CartFacade {
    private val mutex = Mutex()
    private val carts = MutableStateFlow<Map<Long, CartResult>>(emptyMap())
    private val _cartMessages = MutableSharedFlow<CartSnackMessage>(extraBufferCapacity = 8)
    override val cartMessages: SharedFlow<CartSnackMessage> = _cartMessages

    override fun cartUpdates(shopId: Long): Flow<CartResult> = carts.mapNotNull { it[shopId] }

    override fun cartsUpdates(): Flow<Map<Long, CartResult>> = carts

    override suspend fun getCart(shopId: Long): CartResult = mutex.withLock {
        val guid = startCart(shopId) ?: return CartResult.Failure
        publish(shopId, guid)
    }

    override suspend fun addProduct(
        shopId: Long,
        productId: Long,
        quantity: Float,
        measurementUnits: GroceriesMeasurementUnits?,
        options: Map<String, String>?,
        isUpdate: Boolean,
    ): AddProductResult = mutex.withLock {
        val guid = startCart(shopId) ?: return failAdd(null)
        // A product already in the cart gets its new quantity; another one is added.
        val line = repository.getCartItems().firstOrNull { it.productId == productId }
        val result = if (line == null) {
            repository.addProduct(productId, quantity.toInt())
        } else {
            repository.updateProduct(line.productGuid, quantity.toInt())
        }
        when (result) {
            is CartOperationResult.Success, is CartOperationResult.SuccessWithStockChange -> {
                (result as? CartOperationResult.SuccessWithStockChange)?.let { _cartMessages.emit(CartSnackMessage.Message(it.message)) }
                publish(shopId, guid)
                AddProductResult.AddProductSuccess()
            }
            is CartOperationResult.NoStockError -> failAdd(result.message)
            is CartOperationResult.NotEnoughStockError -> failAdd(result.message)
            else -> failAdd(null)
        }
    }

    override suspend fun removeProduct(shopId: Long, productId: Long, isUpdate: Boolean): RemoveProductFromCartResult =
        mutex.withLock {
            val guid = startCart(shopId) ?: return RemoveProductFromCartResult.Failure(null)
            val lines = repository.getCartItems().filter { it.productId == productId }
            if (lines.isEmpty()) return RemoveProductFromCartResult.RemoveProductSuccess()
            when (repository.removeProduct(lines)) {
                is CartOperationResult.Success -> {
                    publish(shopId, guid)
                    RemoveProductFromCartResult.RemoveProductSuccess()
                }
                else -> {
                    _cartMessages.emit(CartSnackMessage.GenericError)
                    RemoveProductFromCartResult.Failure(null)
                }
            }
        }

    private suspend fun startCart(shopId: Long): String? =
        (repository.getOrStartCart(shopId) as? GetOrStartCartResult.Success)?.cartGuid

    private suspend fun failAdd(message: String?): AddProductResult {
        _cartMessages.emit(message?.let { CartSnackMessage.Message(it) } ?: CartSnackMessage.GenericError)
        return AddProductResult.Failure(message)
    }

    private suspend fun publish(shopId: Long, guid: String): CartResult {
        val items = repository.getCartItems()
        val cart = repository.getLocalGroceriesCartResult()
        val result = CartResult.CartResultSuccess(
            shopId = shopId,
            cartGuid = guid,
            totalQuantity = items.sumOf { it.productQuantity },
            summaryPrice = cart?.orderSubtotal ?: items.sumOf { it.productAmount },
            businessType = cart?.businessType,
            quantities = items.groupBy { it.productId }.mapValues { (_, lines) -> lines.sumOf { it.productQuantity } },
        )
        carts.value = carts.value + (shopId to result)
        return result
    }
}
