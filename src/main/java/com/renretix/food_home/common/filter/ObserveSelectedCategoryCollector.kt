/*
 * Forwards CategoryFilterState emissions to a CategorySelection collector, copying the id, count
 * and name; a null state is emitted as null.
 */
package com.renretix.food_home.common.filter

import categorymodel.CategoryFilterState
import kotlinx.coroutines.flow.FlowCollector

class ObserveSelectedCategoryCollector(
    private val collector: FlowCollector<CategorySelection?>,
) : FlowCollector<CategoryFilterState?> {

    override suspend fun emit(value: CategoryFilterState?) {
        collector.emit(value?.let {
            CategorySelection(it.id, it.count, it.name)
        })
    }
}
