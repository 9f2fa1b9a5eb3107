/*
 * Launches a coroutine with an exception handler that hands failures thrown by block to the given
 * callback.
 */
package com.renretix.raf.commons

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    exceptionHandler: (Throwable) -> Unit
) {
    launch(
        CoroutineExceptionHandler { _, exception -> exceptionHandler(exception) },
        block = block
    )
}
