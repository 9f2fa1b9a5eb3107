/*
 * Launches a coroutine whose uncaught failures go to a plain callback, by wrapping that callback
 * in a CoroutineExceptionHandler.
 */
package com.renretix.new_verticals_home.extensions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchCatching(
    block: suspend (CoroutineScope.() -> Unit),
    exceptionHandler: (Throwable) -> Unit,
): Job {
    // CancellationException never reaches this handler, so normal cancellation does not call
    // exceptionHandler.
    val catchableCoroutineExceptionHandler = CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
        exceptionHandler(throwable)
    }
    // The handler is added to the launch context, so it replaces any handler in the scope's
    // context; the returned Job lets callers cancel.
    return launch(catchableCoroutineExceptionHandler, block = block)
}
