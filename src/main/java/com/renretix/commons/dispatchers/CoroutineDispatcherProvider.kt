package com.renretix.commons.dispatchers

import com.renretix.useraccount.common.interfaces.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/**
 * The dispatcher that repositories, use cases and view models are handed for their background work
 * (imported as `dispatchers.CoroutineDispatcherProvider`). It is itself that dispatcher (IO), for
 * the callers that pass it to `withContext` or `launch`, and it names the standard dispatchers for
 * the callers that pick one (`io()`, `default()`, `main()` of [DispatcherProvider]).
 */
open class CoroutineDispatcherProvider @Inject constructor() : CoroutineDispatcher(), DispatcherProvider {

    override fun dispatch(context: CoroutineContext, block: Runnable) = io().dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = io().isDispatchNeeded(context)

    // The forms in which the callers ask for the background dispatcher.
    @get:JvmName("ioDispatcher")
    val IO: CoroutineDispatcher get() = io()
    val Default: CoroutineDispatcher get() = default()
    fun get(): CoroutineDispatcher = io()
    fun provide(): CoroutineDispatcher = io()
    fun getIO(): CoroutineDispatcher = io()
    fun getDispatcher(): CoroutineDispatcher = io()
    fun backgroundDispatcher(): CoroutineDispatcher = io()

    override fun toString(): String = "CoroutineDispatcherProvider(${io()})"
}
