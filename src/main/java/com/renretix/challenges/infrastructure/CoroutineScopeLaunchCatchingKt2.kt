/*
 * Coroutine context element registered under the supplied key, implementing
 * CoroutineExceptionHandler so uncaught exceptions go to the injected callback.
 */
package com.renretix.challenges.infrastructure

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineScopeLaunchCatchingKt2(
    key: CoroutineContext.Key<*>,
    private val exceptionHandler: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The coroutine context passed in is dropped; the callback receives just the exception.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exceptionHandler(exception)
    }
}
