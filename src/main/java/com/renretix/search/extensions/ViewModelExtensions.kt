/*
 * Launches block in this scope with a CoroutineExceptionHandler that forwards uncaught failures to
 * exceptionHandler, and cancellation is never reported to it.
 */
package com.renretix.search.extensions

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchCatching(block: suspend CoroutineScope.() -> Unit, exceptionHandler: (Throwable) -> Unit): Job =
    launch(
        CoroutineExceptionHandler { _, throwable ->
            exceptionHandler(throwable)
        },
        block = block
    )
