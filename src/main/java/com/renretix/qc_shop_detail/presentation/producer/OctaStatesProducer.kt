/*
 * Turns a vendor's cart flow into Octa states keyed by string: the cart use case emits states for
 * the vendor id, non-loaded states are filtered out, and each loaded state goes through the
 * mapper.
 */
package com.renretix.qc_shop_detail.presentation.producer

import cart.CartState
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaState
import com.renretix.qc_shop_detail.domain.usecases.cart.GetCartUseCase
import com.renretix.qc_shop_detail.domain.usecases.cart.GetCartUseCaseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import octa.CartStateMapper
import octa.CartStateMapperImpl

// Produces the Octa states of a vendor from its loaded cart.
class OctaStatesProducer(
    getCartUseCase: GetCartUseCaseImpl,
    mapper: CartStateMapperImpl,
) : StateProducer<Map<String, OctaState>, Long> {

    private val getCartUseCase: GetCartUseCase = getCartUseCase
    private val mapper: CartStateMapper = mapper

    override fun produce(vendorId: Long): Flow<Map<String, OctaState>> {
        return stateFlow(vendorId)
    }

    /**
     * Because of the filter, the later safe cast always succeeds, so the mapper never receives
     * null from this flow.
     */
    fun stateFlow(vendorId: Long): Flow<Map<String, OctaState>> = getCartUseCase(vendorId)
        .filter { it is CartState.Loaded }
        .map { state -> mapper.map(state as? CartState.Loaded) }
}
