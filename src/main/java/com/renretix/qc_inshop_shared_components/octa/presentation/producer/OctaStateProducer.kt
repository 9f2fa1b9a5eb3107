package com.renretix.qc_inshop_shared_components.octa.presentation.producer

import com.renretix.fenix_bdui.v2.stateholders.octa.OctaState
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateKey
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.GetCartUseCase
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.GetCartUseCaseImpl
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.GetCartsUseCase
import com.renretix.qc_inshop_shared_components.cart.domain.model.CartResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import com.renretix.qc_inshop_shared_components.octa.presentation.producer.OctaStateMapper

/**
 * OctaStateProducer is responsible for producing reactive [OctaState] flows.
 *
 * It observes either a single cart or all carts, depending on the vendorId passed to [state].
 *
 * @property getCartUseCase Use case to observe a specific cart's state.
 * @property getCartsUseCase Use case to observe the aggregated state of all global carts.
 * @property mapper Mapper to transform internal cart models to external OCTA state.
 */
class OctaStateProducer(
    getCartUseCase: GetCartUseCaseImpl,
    private val getCartsUseCase: GetCartsUseCase,
    private val mapper: OctaStateMapper,
) {
    /**
     * The constructor takes the concrete implementation but stores it as the interface, so calls
     * below depend only on GetCartUseCase.
     */
    private val getCartUseCase: GetCartUseCase = getCartUseCase

    /**
     * Exposes the current OCTA state grouped by cart identifier based on the provided vendorId.
     *
     * - If vendorId is not -1, it observes a single specific cart.
     * - If vendorId is -1, it observes all global carts.
     *
     * @param vendorId The current vendor identifier, or -1 for all carts.
     * @return A [Flow] emitting a map of [OctaStateKey] to [OctaState].
     */
    fun state(vendorId: Long): Flow<Map<OctaStateKey, OctaState>> {
        // -1 is the sentinel for all carts, so a real vendor with id -1 cannot be observed on its
        // own.
        return if (vendorId != -1L) {
            // Solo se mapean los resultados exitosos del carrito.
            getCartUseCase.execute(vendorId)
                .filter { it is CartResult.CartResultSuccess }
                .map { cartResult -> mapper.mapToOctaState(cartResult, vendorId) }
        } else {
            // Each emission maps one vendor's cart, so the emitted map holds only that vendor's
            // state. Nothing here merges emissions from different vendors.
            getCartsUseCase.execute().map { vendorCart ->
                mapper.mapToOctaState(vendorCart.cart, vendorCart.vendorId)
            }
        }
    }
}
