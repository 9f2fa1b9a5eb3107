package com.renretix.qc_inshop_shared_components.product_card.presentation.producer

import cardstates.ProductCardStates
import cart.AgeValidationStateDispatcher

/**
 * Function that resolves the [ProductCardStates] of a single vendor
 * through the factory of the [ProductCardStatesProducer].
 */
internal class ResolveVendorProductCardStatesLambda(
    private val producer: ProductCardStatesProducer,
    private val vendorId: Long,
) {

    suspend operator fun invoke(
        state: AgeValidationStateDispatcher,
        loadingStates: Map<String, Boolean>
    ): ProductCardStates {
        // The factory is read from the producer on each call rather than captured at construction,
        // so a changed factory takes effect.
        val factory = producer.factory
        return factory.resolveVendorStates(state, vendorId, loadingStates)
    }
}
