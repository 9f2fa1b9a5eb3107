package com.renretix.qc_productx.presentation.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [action] for the last value given, once [waitMs] pass without another; each new value cancels the one waiting.
 * Runs in [scope]: a value still waiting when the scope ends is dropped.
 */
fun <T> debounce(waitMs: Long, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var pending: Job? = null
    return { value ->
        pending?.cancel()
        pending = scope.launch {
            delay(waitMs)
            action(value)
        }
    }
}
