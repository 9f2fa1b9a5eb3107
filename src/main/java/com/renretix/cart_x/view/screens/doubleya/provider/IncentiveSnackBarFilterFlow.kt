package com.renretix.cart_x.view.screens.doubleya.provider

import com.renretix.models.cart.event.CartEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [CartEvent.Incentive] events of the upstream flow.
 */
class IncentiveSnackBarFilterFlow(
    private val upstream: Flow<Any>,
) : Flow<CartEvent.Incentive> {

    /**
     * Cold: each collect call collects upstream again, and upstream values that are not Incentive
     * events are dropped without notice.
     */
    override suspend fun collect(collector: FlowCollector<CartEvent.Incentive>) {
        upstream.collect(IncentiveSnackBarFilterCollector(collector))
    }
}
