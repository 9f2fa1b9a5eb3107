package com.renretix.fenix.organisms

import kotlinx.coroutines.delay
import v1.n0_2

suspend fun amountChangeJob18(
    amount: n0_2,
    onValueChanged: (Int) -> Unit
) {
    // Non-positive amounts return at once, so the callback never fires for zero or negative
    // values.
    if (amount.intValue <= 0) return
    delay(1500L)
    onValueChanged(amount.intValue)
}
