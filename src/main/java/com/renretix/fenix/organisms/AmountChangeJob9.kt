/*
 * Waits 1.5 seconds, then reports the amount as read after the wait.
 */
package com.renretix.fenix.organisms

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

suspend fun amountChangeJob9(
    amount: MutableIntState,
    onValueChanged: (Int) -> Unit
) {
    // Zero or negative amounts are never reported.
    if (amount.intValue <= 0) return
    delay(1500L)
    onValueChanged(amount.intValue)
}
