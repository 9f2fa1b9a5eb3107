package com.renretix.qc_shop_detail.presentation.producer

import cart.CartState
import footer.FooterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each cart state to a footer state; emits null when there is nothing to show.
class FooterStateMap(
    private val upstream: Flow<CartState>,
    private val outer: FooterStateProducerImpl,
    private val vendorId: Long,
) : Flow<FooterState?> {

    override suspend fun collect(collector: FlowCollector<FooterState?>) {
        upstream.collect(object : FlowCollector<CartState> {
            override suspend fun emit(value: CartState) {
                // A footer is only built for a loaded cart that has items
                if (value is CartState.Loaded && !value.items.isNullOrEmpty()) {
                    val cartPart = outer.mapper.map(value)

                    // The fee is fetched once per loaded state with items, and emission waits for
                    // that call to finish.
                    val deliveryFeeResult = outer.getDeliveryFeeUseCase(value.cartId, vendorId.toString())

                    val deliveryData = outer.getDeliveryFeeMapper.map(deliveryFeeResult)

                    collector.emit(FooterState(cartPart, deliveryData))
                    // Return keeps the null emission below from following a built footer.
                    return
                }

                // Null tells collectors to hide the footer; it is emitted for any non-loaded state
                // and for a loaded cart with null or no items.
                collector.emit(null)
            }
        })
    }
}
