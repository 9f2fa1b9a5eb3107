/*
 * Launches a coroutine whose uncaught exceptions go to a plain callback, by wrapping that callback
 * in a CoroutineExceptionHandler passed as the launch context.
 */
package com.renretix.home_bdui.extensions

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    exceptionHandler: (Throwable) -> Unit,
): Job {
    val handler = CoroutineExceptionHandler { _, exception -> exceptionHandler(exception) }
    return this.launch(handler, block = block)
}
