/*
 * Presents a CategoryFilterState flow as a CategorySelection flow. Each collect call collects the
 * source through ObserveSelectedCategoryCollector, so nothing runs until collected.
 */
package com.renretix.food_home.common.filter

import categorymodel.CategoryFilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveSelectedCategoryMap(
    private val source: Flow<CategoryFilterState?>,
) : Flow<CategorySelection?> {

    override suspend fun collect(collector: FlowCollector<CategorySelection?>) {
        source.collect(ObserveSelectedCategoryCollector(collector))
    }
}
