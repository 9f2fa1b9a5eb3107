/*
 * Casts each emitted value to CartSnackMessage, maps it with CartSnackMapper and forwards the
 * result downstream, so a value of any other type throws ClassCastException.
 */
package com.renretix.food_discovery.presentation.producer

import cartmessages.CartSnackMessage
import kotlinx.coroutines.flow.FlowCollector
import snackevents.CartSnackEvent
import snackmappers.CartSnackMapper

class CartSnackEventInlinedMapCollector<T>(private val downstream: FlowCollector<CartSnackEvent>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(CartSnackMapper.map(value as CartSnackMessage))
    }
}
