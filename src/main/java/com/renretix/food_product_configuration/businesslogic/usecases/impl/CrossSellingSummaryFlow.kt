/*
 * Cold flow adapter that turns cart summaries into CrossSellingSummary values. Each collection
 * subscribes to the source and forwards every value through a CrossSellingSummaryMapper.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.CrossSellingCartUseCase

import crossselling.CrossSellingSummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps the source flow to [CrossSellingSummary].
 */
public class CrossSellingSummaryFlow(
    private val source: Flow<CrossSellingCartUseCase.Summary>,
) : Flow<CrossSellingSummary> {

    /**
     * Each collector gets its own mapper, so concurrent collections share no state.
     */
    override suspend fun collect(collector: FlowCollector<CrossSellingSummary>) {
        source.collect(CrossSellingSummaryMapper(collector))
    }
}
