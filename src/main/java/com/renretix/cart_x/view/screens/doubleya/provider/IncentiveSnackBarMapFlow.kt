/*
 * Each upstream value passes the filter collector, then the map collector, then reaches the
 * caller.
 */
package com.renretix.cart_x.view.screens.doubleya.provider

import events.IncentiveInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the filtered incentive events to their [IncentiveInfo].
 */
class IncentiveSnackBarMapFlow(
    private val upstream: IncentiveSnackBarFilterFlow,
) : Flow<IncentiveInfo> {

    override suspend fun collect(collector: FlowCollector<IncentiveInfo>) {
        // A new chain is built per collect call.
        upstream.collect(IncentiveSnackBarMapCollector(collector))
    }
}
