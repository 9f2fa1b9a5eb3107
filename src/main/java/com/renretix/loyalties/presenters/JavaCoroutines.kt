/*
 * Bridges coroutine completion to Java callers: the returned Continuation reports its result to an
 * RxJava BiConsumer, on the given dispatcher context.
 */
package com.renretix.loyalties.presenters

import io.reactivex.functions.BiConsumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmOverloads

@JvmOverloads
fun <R : Any?> getContinuation(onFinished: BiConsumer<R, Throwable>, dispatcher: CoroutineDispatcher = Dispatchers.Default): Continuation<R> {
    return object : Continuation<R> {
        override val context: CoroutineContext = dispatcher
        override fun resumeWith(result: Result<R>) {
            // On success the throwable is null; on failure the value is null and the throwable is
            // set.
            onFinished.accept(result.getOrNull(), result.exceptionOrNull())
        }
    }
}
