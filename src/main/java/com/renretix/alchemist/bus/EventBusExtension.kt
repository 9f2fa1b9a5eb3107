/*
 * Reified shortcuts over EventBus: each reads the event class as T::class and forwards to the
 * class-based subscribe, emit or receive.
 */
package com.renretix.alchemist.bus

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

@ExperimentalCoroutinesApi
inline fun <reified T : ComponentEvent> EventBus.getSafeManagedChannel(): Flow<T> =
    subscribe(T::class)

@ExperimentalCoroutinesApi
inline fun <reified T : ComponentEvent> EventBus.emit(
    event: T,
    context: CoroutineContext = Dispatchers.Default
) = emit(T::class, event, context)

/**
 * onReceiver is noinline because it is passed on as a value, which an inlined lambda cannot be.
 */
@ExperimentalCoroutinesApi
inline fun <reified T : ComponentEvent> EventBus.receive(
    scope: CoroutineScope,
    noinline onReceiver: suspend (T) -> Unit
) = receive(T::class, scope, onReceiver)
