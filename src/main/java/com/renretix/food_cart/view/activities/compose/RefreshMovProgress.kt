/*
 * Waits 700 ms, then sets the given refresh flag back to false.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun refreshMovProgress(
    refreshMovProgressState: MutableState<Boolean>,
) {
    delay(700)
    refreshMovProgressState.value = false
}
