/*
 * Adds a launch variant to any CoroutineScope that sends uncaught exceptions from the started
 * coroutine to a plain callback. It does this by wrapping the callback in a
 * CoroutineExceptionHandler context element.
 */
package com.renretix.vertical_search.services

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

fun CoroutineScope.launchCatching(block: suspend CoroutineScope.() -> Unit, exceptionHandler: (Throwable) -> Unit) {
    val exceptionHandlerContext = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exceptionHandler.invoke(exception)
        }
    }
    // The handler is added to the launch context, so it receives whatever fails inside block and
    // is not rethrown.
    launch(exceptionHandlerContext, block = block)
}
