/*
 * Maps each incoming cart snack message to a snack event and hands it to the wrapped collector,
 * one for one and in the order received.
 */
package com.renretix.qc_inshop_shared_components.cart.message.presentation.producer

import com.renretix.qc_inshop_shared_components.cart.domain.model.CartSnackMessage
import kotlinx.coroutines.flow.FlowCollector
import com.renretix.qc_inshop_shared_components.cart.message.model.CartSnackEvent
import com.renretix.qc_inshop_shared_components.cart.message.model.mapToSnackEvent

class SnackEventMapCollector<T>(
    private val downstream: FlowCollector<CartSnackEvent>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a CartSnackMessage at runtime, or this cast throws.
        downstream.emit(mapToSnackEvent(value as CartSnackMessage))
    }
}
