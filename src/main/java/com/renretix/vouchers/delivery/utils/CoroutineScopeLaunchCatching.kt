/*
 * Launches a coroutine in the receiver scope with an exception handler element that sends its
 * uncaught failures to the given lambda.
 */
package com.renretix.vouchers.delivery.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    exceptionHandler: (Throwable) -> Unit
) {
    class LaunchCatchingHandler(
        private val exceptionHandlerInlined: (Throwable) -> Unit
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exceptionHandlerInlined.invoke(exception)
        }
    }
    // The handler is added only to this launch's context, so other coroutines in the scope keep
    // their own handling.
    launch(LaunchCatchingHandler(exceptionHandler), block = block)
}
