/*
 * Wraps a ContentState collector so that it accepts upstream values and converts each one with the
 * producer's mapper before forwarding it. StateMapFlow creates one of these for each collection.
 */
package com.renretix.qc_productx.presentation.productDetail.producer

import com.renretix.qc_productx.presentation.productDetail.state.ContentState
import kotlinx.coroutines.flow.FlowCollector
import com.renretix.qc_productx.domain.productDetail.model.ProductDetailData

/**
 * Maps each received [ProductDetailData] to a [ContentState]
 * and emits it downstream.
 */
class StateMapCollector<T>(
    private val downstream: FlowCollector<ContentState>,
    private val producer: ContentStateProducer,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Precondition: every T must be a ProductDetailData, or this cast throws and ends the
        // collection.
        val contentState = producer.mapper.map((value as ProductDetailData))
        downstream.emit(contentState)
    }
}
