/*
 * Presents a flow of cart snack messages as a flow of snack events. Each collect call collects the
 * upstream through a new SnackEventMapCollector bound to the caller's collector.
 */
package com.renretix.qc_inshop_shared_components.cart.message.presentation.producer

import com.renretix.qc_inshop_shared_components.cart.domain.model.CartSnackMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.renretix.qc_inshop_shared_components.cart.message.model.CartSnackEvent

class SnackEventMapFlow(
    private val upstream: Flow<CartSnackMessage>,
) : Flow<CartSnackEvent> {
    override suspend fun collect(collector: FlowCollector<CartSnackEvent>) {
        upstream.collect(SnackEventMapCollector(collector))
    }
}
