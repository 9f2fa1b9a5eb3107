package com.renretix.qc_inshop_shared_components.cart.message.presentation.producer

import cartstate.CartSnackMessage
import kotlinx.coroutines.flow.FlowCollector
import snackevents.CartSnackEvent
import snackmapper.mapToSnackEvent

/**
 * The cast in emit fails with ClassCastException if upstream yields anything but a
 * CartSnackMessage.
 */
class SnackEventMapCollector<T>(
    private val downstream: FlowCollector<CartSnackEvent>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(mapToSnackEvent(value as CartSnackMessage))
    }
}
