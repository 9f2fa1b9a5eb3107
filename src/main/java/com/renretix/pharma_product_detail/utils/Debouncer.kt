package com.renretix.pharma_product_detail.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that runs [action] with the latest parameter once [delayMillis] have passed
 * without a newer call.
 */
public fun <T> debounceUntilLast(
    delayMillis: Long,
    coroutineScope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    // The job is shared by every call of the returned function, so each call cancels the pending
    // run of the one before; a steady stream of calls closer together than delayMillis never runs
    // action.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(delayMillis)
            action(param)
        }
    }
}
