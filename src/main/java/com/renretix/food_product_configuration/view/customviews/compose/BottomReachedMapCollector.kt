package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

class BottomReachedMapCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val listState: LazyListState
) : FlowCollector<Int?> {

    /**
     * A null index means nothing is visible, so nothing is sent downstream.
     */
    override suspend fun emit(value: Int?) {
        // True once the last visible item is the last item of the list
        val reachedBottom = value?.let { it >= listState.i().c() - 1 }
        if (reachedBottom != null) {
            downstream.emit(reachedBottom)
        }
    }
}
