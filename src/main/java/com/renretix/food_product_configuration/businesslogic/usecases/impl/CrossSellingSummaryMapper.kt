/*
 * Wraps a downstream collector so that every cart summary pushed into it is re-emitted as a
 * CrossSellingSummary. CrossSellingSummaryFlow passes it to its source flow.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.CrossSellingCartUseCase

import crossselling.CrossSellingSummary

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps each cart summary to a [CrossSellingSummary].
 */
public class CrossSellingSummaryMapper(
    private val collector: FlowCollector<CrossSellingSummary>,
) : FlowCollector<CrossSellingCartUseCase.Summary> {

    /**
     * Suspends until the downstream collector has handled the mapped value, so slow consumers also
     * slow the source.
     */
    override suspend fun emit(value: CrossSellingCartUseCase.Summary) {
        val totalAmount = value.totalAmount
        val itemCount = value.itemCount
        // Arguments are positional, item count first and then total amount, so their order must
        // match the CrossSellingSummary constructor.
        collector.emit(
            CrossSellingSummary(
                itemCount,
                totalAmount,
            ),
        )
    }
}
