/*
 * Calls onBottomReached once per emitted Boolean, whether the value is true or false.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import kotlinx.coroutines.flow.FlowCollector

class BottomReachedCollector<T>(
    private val onBottomReached: Function0<Unit>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onBottomReached.invoke()
    }
}
