/*
 * Acts as a cold flow that maps ProductDetailData to ContentState. Each call to collect starts a
 * new collection of upstream with the caller's collector wrapped in a StateMapCollector. Nothing
 * is mapped until a collector subscribes.
 */
package com.renretix.qc_productx.presentation.productDetail.producer

import com.renretix.qc_productx.presentation.productDetail.state.ContentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.renretix.qc_productx.domain.productDetail.model.ProductDetailData

/**
 * Maps each [ProductDetailData] emitted by the upstream flow
 * to a [ContentState].
 */
class StateMapFlow(
    private val upstream: Flow<ProductDetailData>,
    private val producer: ContentStateProducer,
) : Flow<ContentState> {

    override suspend fun collect(collector: FlowCollector<ContentState>) {
        upstream.collect(StateMapCollector(collector, producer))
    }
}
