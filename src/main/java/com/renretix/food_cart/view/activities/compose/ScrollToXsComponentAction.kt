/*
 * On each call launches a coroutine that runs listState.f with the stored index and offset 0, then
 * sets the refresh flag to true.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToXsComponentAction(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val xSComponentIndex: Int,
    private val xSMovProgressRefresh: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            listState.f(xSComponentIndex, 0)
            // Runs after f in the same coroutine, so the flag is not set if f throws.
            xSMovProgressRefresh.value = true
        }
    }
}
