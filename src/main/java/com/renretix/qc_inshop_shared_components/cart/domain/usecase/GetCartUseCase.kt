package com.renretix.qc_inshop_shared_components.cart.domain.usecase

import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.domain.model.CartResult
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn

/** A shop's cart as it is now and after each change (once each: not again when another shop's cart changes). */
interface GetCartUseCase {
    fun execute(vendorId: Long): Flow<CartResult>
}

/**
 * One flow a shop for all that follow its cart on a screen (its product cards and its footer): the cart is read once
 * while any of them collects, and each gets its last state.
 */
class GetCartUseCaseImpl(private val facade: CartFacade) : GetCartUseCase {
    private val scope = MainScope()
    private val carts = ConcurrentHashMap<Long, Flow<CartResult>>()

    override fun execute(vendorId: Long): Flow<CartResult> = carts.getOrPut(vendorId) {
        flow {
            emit(facade.getCart(vendorId))
            emitAll(facade.cartUpdates(vendorId))
        }.distinctUntilChanged().shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
    }
}

/** A shop's cart of all the carts the screens follow. */
data class VendorCart(val vendorId: Long, val cart: CartResult)

/** Every cart the screens have changed or read, one shop's cart an emission. */
class GetCartsUseCase(private val facade: CartFacade) {
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    fun execute(): Flow<VendorCart> = facade.cartsUpdates().flatMapConcat { carts ->
        kotlinx.coroutines.flow.flowOf(*carts.map { (vendorId, cart) -> VendorCart(vendorId, cart) }.toTypedArray())
    }
}
