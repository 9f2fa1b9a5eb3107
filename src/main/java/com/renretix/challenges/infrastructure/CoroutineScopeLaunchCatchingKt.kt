/*
 * Launches block in this scope with a CoroutineExceptionHandler that forwards uncaught exceptions
 * to exceptionHandler.
 */
package com.renretix.challenges.infrastructure

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    exceptionHandler: (Throwable) -> Unit
) {
    // By coroutine rules the handler only sees failures when this is a root coroutine or its
    // parent is a supervisor.
    launch(
        CoroutineExceptionHandler { _, exception ->
            exceptionHandler(exception)
        },
        block = block
    )
}
