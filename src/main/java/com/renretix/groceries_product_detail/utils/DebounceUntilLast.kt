package com.renretix.groceries_product_detail.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that runs [action] with the latest input only once [debounceTime] ms
 * have passed without another call; each new call cancels the pending one.
 */
fun <T> debounceUntilLast(
    debounceTime: Long = 300L,
    scope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    // The returned lambda captures this variable, so every call made through the same returned
    // function shares one pending job.
    var job: Job? = null
    return { input: T ->
        job?.cancel()
        // The new job replaces the cancelled one, so only the input from the final call in a burst
        // reaches action.
        job = scope.launch {
            delay(debounceTime)
            action(input)
        }
    }
}
