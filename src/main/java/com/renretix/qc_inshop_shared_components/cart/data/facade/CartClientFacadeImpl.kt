/*
 * Turns a groceries cart repository and a cart event bus into flows and suspend calls that UI code
 * can use. Cart state flows merge bus events with a one-shot initial load, so a collector gets the
 * current state at once and again after each bus event. Add, remove and update run under one
 * shared mutex, so mutations through this instance happen one at a time. Each mutation hands the
 * repository response to handleCartMessage, which turns it into snack messages on a shared flow.
 * An update that comes back Outdated or Empty reloads the cart and tries again while a cart is
 * still returned.
 */
package com.renretix.qc_inshop_shared_components.cart.data.facade

import cartevents.GroceriesCartEvent
import cartevents.GroceriesCartEventBus
import cartmappers.toCartNotice
import cartmappers.toMultiVendorCart
import cartmappers.toProductMessages
import cartmodels.AddProductResult
import cartmodels.AgeValidationStateDispatcher
import cartmodels.CartItem
import cartmodels.CartProduct
import cartmodels.CartSnackMessage
import cartmodels.MultiVendorCart
import cartmodels.RemoveProductResult
import cartmodels.UpdateProductResult
import com.renretix.commons.util.functions.launchTask
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.groceries_cart_client.services.repositories.CartRepositoryResult
import com.renretix.groceries_cart_client.services.repositories.CartsResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.RepeatOrderResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal data class CartClientFacadeImpl(
    private val cartsRepository: GroceriesCartsRepository,
    private val groceriesCartEventBus: GroceriesCartEventBus,
) : CartClientFacade {
    /**
     * Taken by addProduct, removeProduct and updateProduct around the internal methods. Kotlin's
     * Mutex is not reentrant, so code running inside the lock must not call those public methods
     * again.
     */
    private val mutex = Mutex()

    /**
     * Created with no replay and no buffer, so a message emitted while nothing is collecting is
     * dropped, and emit suspends until every current collector has taken it.
     */
    private val _cartMessages = MutableSharedFlow<CartSnackMessage>()
    override val cartMessages: MutableSharedFlow<CartSnackMessage>
        get() = _cartMessages

    /**
     * Each bus event becomes a single-entry map from its vendorId to the mapped cart, with a null
     * value when the event carried no cart. The initial load instead emits one map holding every
     * vendor, so collectors must merge partial maps into what they already have.
     */
    override fun getCartsEvents(): Flow<Map<Long, MultiVendorCart.Cart?>> = merge(
        groceriesCartEventBus.events()
            .map { event ->
                when (event) {
                    is GroceriesCartEvent.Single -> mapOf(event.vendorId to event.cart?.toMultiVendorCart())
                    is GroceriesCartEvent.Multi -> mapOf(event.vendorId to event.cart?.toMultiVendorCart())
                }
            },
        initMultivendorCart(),
    ).filterNotNull()

    /**
     * Cold flow, so each new collector triggers its own getCarts call. A Failure becomes a list
     * holding only MultiVendorCart.Failure, which toVendorCartsMap filters out, so a failed load
     * emits an empty map rather than an error.
     */
    private fun initMultivendorCart(): Flow<Map<Long, MultiVendorCart.Cart>> = flow {
        val carts = when (val result = cartsRepository.getCarts()) {
            is CartsResult.Success -> result.carts.map { vendorCart ->
                MultiVendorCart.Cart(
                    vendorCart.cartId,
                    vendorCart.vendorId,
                    vendorCart.vendorName,
                    vendorCart.total,
                    vendorCart.itemCount,
                    vendorCart.currency,
                    vendorCart.items?.map { (key, item) ->
                        CartItem(key, item.name, item.imageUrl, item.price, item.quantity, item.unit, item.weight)
                    }
                )
            }

            is CartsResult.Failure -> listOf(MultiVendorCart.Failure)
        }
        emit(toVendorCartsMap(carts))
    }

    /**
     * Keys each Cart by its vendorId, using 0 when it is null, and skips the Failure entries. For
     * carts with vendorIds 12, null and 12, the result is {12: the second cart with 12, 0: the
     * null one}, because a later duplicate overwrites an earlier one and insertion order is kept.
     */
    private fun toVendorCartsMap(carts: List<MultiVendorCart>): Map<Long, MultiVendorCart.Cart> {
        if (carts.isEmpty()) {
            return emptyMap()
        }
        val vendorCarts = LinkedHashMap<Long, MultiVendorCart.Cart>()
        carts.filterIsInstance<MultiVendorCart.Cart>().forEach { cart ->
            vendorCarts[cart.vendorId?.toLong() ?: 0L] = cart
        }
        return vendorCarts.toMap()
    }

    override fun findProductId(vendorId: Long, sku: String): Long? =
        cartsRepository.findProductId(vendorId, sku)

    /*
     * It obtains a flow of events for a specific vendorId, the flow will emit events when the cart changes for that vendor
     */
    override fun getCartEvents(vendorId: Long): Flow<AgeValidationStateDispatcher> = merge(
        groceriesCartEventBus.events()
            .map { getCurrentCart(vendorId) },
        initCart(vendorId),
    ).filterNotNull()

    /**
     * Emits this vendor's cart once when collection starts, so getCartEvents does not wait for the
     * first bus event. After that, every bus event, whatever vendor it names, triggers a fresh
     * getCurrentCart for this vendor, and filterNotNull drops null results.
     */
    private fun initCart(vendorId: Long): Flow<AgeValidationStateDispatcher?> = flow {
        emit(getCurrentCart(vendorId))
    }

    /**
     * Passed straight through to the repository, without the mutex and without emitting any cart
     * message.
     */
    override suspend fun deleteCart(
        cartId: String,
        vendorId: Long?,
        source: String,
        reason: String
    ): CartRepositoryResult = cartsRepository.deleteCart(
        cartId = cartId,
        vendorId = vendorId,
        source = source,
        reason = reason,
    )

    /**
     * The lock covers the whole internalUpdateProduct call, including any reload-and-retry rounds
     * it makes.
     */
    override suspend fun updateProduct(
        vendorId: Long,
        productId: Long,
        quantity: Float,
        units: GroceriesMeasurementUnits
    ): UpdateProductResult = mutex.withLock {
        internalUpdateProduct(
            vendorId,
            productId,
            quantity,
            units,
        )
    }

    /**
     * A success becomes a Cart with the vendorId as a string and the image URL built from the
     * "{ORIGIN}" argument. Failure, Empty and Outdated all become Empty, and any other result type
     * gives null. This method takes no lock, so locked methods can call it.
     */
    override suspend fun getCurrentCart(vendorId: Long): AgeValidationStateDispatcher? {
        val cartResult = cartsRepository.getCurrentCart(vendorId)
        val emitEvent: AgeValidationStateDispatcher?
        if (cartResult is CartRepositoryResult.CartRepositoryResultSuccess) {
            val cart = cartResult.cart

            emitEvent = AgeValidationStateDispatcher.Cart(
                cart.total,
                cart.id,
                cart.vendorId.toString(),
                cart.currency,
                cart.products?.map { product ->
                    CartProduct(product.quantity, product.id, product.measurementUnit, product.weight)
                },
                cart.notice?.toCartNotice(),
                cart.status,
                cart.imageUrl("{ORIGIN}"),
                cart.summary?.text
            )
        } else if (cartResult is CartRepositoryResult.Failure ||
            cartResult is CartRepositoryResult.Empty ||
            cartResult is CartRepositoryResult.Outdated
        ) {
            emitEvent = AgeValidationStateDispatcher.Empty
        } else {
            emitEvent = null
        }

        return emitEvent
    }

    override suspend fun removeProduct(
        vendorId: Long,
        productId: Long,
        fromCart: Boolean
    ): RemoveProductResult = mutex.withLock {
        internalRemoveProduct(
            vendorId = vendorId,
            productId = productId,
            fromCart = fromCart
        )
    }

    override suspend fun addProduct(
        vendorId: Long,
        productId: Long,
        quantity: Float,
        units: GroceriesMeasurementUnits,
        map: Map<String, Any>?,
        flag: Boolean
    ): AddProductResult = mutex.withLock {
        internalAddProduct(
            vendorId = vendorId,
            productId = productId,
            quantity = quantity,
            units = units,
            map = map,
            flag = flag,
        )
    }

    override suspend fun repeatOrder(
        vendorId: Long,
        orderId: Long,
        token: String
    ): RepeatOrderResult {
        val repeatOrderResult = cartsRepository.repeatOrder(
            vendorId = vendorId,
            orderId = orderId,
            token = token
        )

        // Only a failure produces a message; a successful repeat emits nothing and does not run
        // under the mutex.
        if (repeatOrderResult is RepeatOrderResult.Failure) {
            _cartMessages.emit(CartSnackMessage.GenericError)
        }

        return repeatOrderResult
    }

    /**
     * Needs a coroutine because emit is suspending and this method is not. A success with a notice
     * emits it with the link's vendorId replaced by the cart's vendorId, and a success without a
     * notice emits nothing. Any other result emits its message text, or an empty string when the
     * text is null, and GenericError when there is no message at all.
     */
    fun handleCartMessage(
        response: CartRepositoryResult
    ) {
        launchTask {
            if (response is CartRepositoryResult.CartRepositoryResultSuccess) {
                response.cart.notice?.toCartNotice()?.let { notice ->
                    _cartMessages.emit(
                        CartSnackMessage.Cart(
                            notice.copy(link = notice.link?.copy(vendorId = response.cart.vendorId.toString()))
                        )
                    )
                }
            } else {
                // Handle error
                response.message?.let { error ->
                    _cartMessages.emit(CartSnackMessage.Message(error.text ?: ""))
                } ?: _cartMessages.emit(CartSnackMessage.GenericError)
            }
        }
    }

    suspend fun internalAddProduct(
        vendorId: Long,
        productId: Long,
        quantity: Float,
        units: GroceriesMeasurementUnits,
        map: Map<String, Any?>?,
        flag: Boolean
    ): AddProductResult {
        // The fetched cart is thrown away, so this step matters only through the repository's
        // getCurrentCart call, which happens before the add.
        if (flag) {
            getCurrentCart(vendorId)
        }

        val product = cartsRepository.addProduct(
            vendorId = vendorId,
            productId = productId,
            quantity = quantity,
            units = units,
            map = map
        )
        // Runs for every result, including Empty and Outdated, so those fall through to the
        // message or GenericError branch.
        handleCartMessage(product)

        // Only a success carries product messages and details; every other result collapses to
        // Empty.
        return if (product is CartRepositoryResult.CartRepositoryResultSuccess) {
            AddProductResult.Success(
                product.cart.productMessages?.toProductMessages(),
                product.details
            )
        } else {
            AddProductResult.Empty
        }
    }

    suspend fun internalRemoveProduct(
        vendorId: Long,
        productId: Long,
        fromCart: Boolean
    ): RemoveProductResult {
        // Same reload-before-change step as in internalAddProduct, and its returned cart is
        // likewise unused.
        if (fromCart) {
            getCurrentCart(vendorId)
        }

        val product = cartsRepository.removeProduct(
            vendorId = vendorId,
            productId = productId
        )
        handleCartMessage(product)
        return if (product is CartRepositoryResult.CartRepositoryResultSuccess) {
            RemoveProductResult.Success(
                product.cart.productMessages?.toProductMessages(),
                product.details
            )
        } else {
            RemoveProductResult.Empty
        }
    }

    /**
     * A positive quantity is sent as an add with that amount, for example 2.5 becomes addProduct
     * with 2.5. Zero, negative or NaN quantities fail the > 0 check and remove the product
     * instead.
     */
    suspend fun internalUpdateProduct(
        vendorId: Long,
        productId: Long,
        quantity: Float,
        units: GroceriesMeasurementUnits
    ): UpdateProductResult {
        val result =
            if (quantity > 0) {
                cartsRepository.addProduct(
                    vendorId = vendorId,
                    productId = productId,
                    quantity = quantity,
                    units = units

                )
            } else {
                cartsRepository.removeProduct(
                    vendorId = vendorId,
                    productId = productId
                )
            }

        // Outdated and Empty skip messages here and go on to the reload below. Success and every
        // other result emit their message and return at once.
        if (result !is CartRepositoryResult.Outdated && result !is CartRepositoryResult.Empty) {
            handleCartMessage(result)
            return if (result is CartRepositoryResult.CartRepositoryResultSuccess) {
                UpdateProductResult.Success(
                    result.cart.productMessages?.toProductMessages(),
                    result.details
                )
            } else {
                UpdateProductResult.Empty
            }
        }

        // Reload the cart and retry the update while the cart still exists
        return if (getCurrentCart(vendorId) is AgeValidationStateDispatcher.Cart) {
            // Runs the whole update again, still inside the caller's lock, each time the reload
            // returns a cart.
            internalUpdateProduct(vendorId, productId, quantity, units)
        } else {
            // Emitted directly in this suspend function rather than through handleCartMessage,
            // when the reload gives Empty or null.
            _cartMessages.emit(CartSnackMessage.GenericError)
            UpdateProductResult.Empty
        }
    }
}
