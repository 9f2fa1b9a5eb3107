/*
 * Launches a coroutine and sends any uncaught exception to a plain callback, installed as the
 * job's CoroutineExceptionHandler.
 */
package com.renretix.donation.services

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public fun CoroutineScope.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    exceptionHandler: (Throwable) -> Unit
) {
    launch(CoroutineExceptionHandler { _, exception -> exceptionHandler(exception) }, block = block)
}
