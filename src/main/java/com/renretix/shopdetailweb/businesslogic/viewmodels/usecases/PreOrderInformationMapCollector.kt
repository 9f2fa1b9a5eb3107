/*
 * Adapts a FlowCollector of PreOrderInformation so it can receive cart states: each emitted value
 * is cast to CartState, its shopId and isPickUp are mapped to PreOrderInformation, and the result
 * is emitted downstream.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.cart_client.presentation.models.CartState
import kotlinx.coroutines.flow.FlowCollector
import preordermapping.PreOrderInformationMapper
import preordermodels.PreOrderInformation

internal class PreOrderInformationMapCollector<T>(
    private val downstream: FlowCollector<PreOrderInformation>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is not constrained, so a value that is not a CartState fails here with
        // ClassCastException.
        val cartState = value as CartState
        downstream.emit(
            PreOrderInformationMapper.map(
                shopId = cartState.shopId,
                isPickUp = cartState.isPickUp,
            ),
        )
    }
}
