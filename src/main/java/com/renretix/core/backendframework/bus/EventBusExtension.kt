/*
 * Reified shortcuts that take the event class from the type argument instead of a KClass
 * parameter.
 */
package com.renretix.core.backendframework.bus

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The key is the static type T, so an event held in a ComponentEvent variable goes to that flow,
 * not to its subclass flow.
 */
@ExperimentalCoroutinesApi
inline fun <reified T : ComponentEvent> EventBus.emit(event: T, context: CoroutineContext = Dispatchers.Default) =
    this.emit(T::class, event, context)

@ExperimentalCoroutinesApi
inline fun <reified T : ComponentEvent> EventBus.getSafeManagedChannel(): MutableSharedFlow<T> =
    subscribe(T::class)

@ExperimentalCoroutinesApi
inline fun <reified T : ComponentEvent> EventBus.receive(
    scope: CoroutineScope,
    noinline onReceiver: suspend (receivedEvent: T) -> Unit,
) = this.receive(T::class, scope, onReceiver)
