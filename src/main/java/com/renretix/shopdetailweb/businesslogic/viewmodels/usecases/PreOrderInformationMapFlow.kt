package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.cart_client.presentation.models.CartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preordermodels.PreOrderInformation

/**
 * Wraps a [Flow]<[CartState]> as a [Flow]<[PreOrderInformation]> by mapping
 * each cart emission through [PreOrderInformationMapCollector].
 */
internal class PreOrderInformationMapFlow(
    private val upstream: Flow<CartState>,
) : Flow<PreOrderInformation> {

    /**
     * Each collect starts a fresh collection of upstream. Nothing is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<PreOrderInformation>) {
        upstream.collect(PreOrderInformationMapCollector(collector))
    }
}
