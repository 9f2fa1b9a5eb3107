package com.renretix.groceries_basket.utils

import kotlinx.coroutines.delay

/**
 * Invokes the [CancellableDebounceUntilLast] callback after [CancellableDebounceUntilLast.debounceTime].
 */
suspend fun <T> CancellableDebounceUntilLast<T>.invokeDebounced(param: T) {
    // Cancelling the calling coroutine during this delay skips the action, so only an uncancelled
    // last call runs.
    delay(debounceTime)
    action(param)
}
