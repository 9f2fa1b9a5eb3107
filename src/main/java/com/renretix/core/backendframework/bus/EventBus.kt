/*
 * Defines a bus that routes component events by their exact class: emit posts to the flow for a
 * class, receive collects it in a scope, and subscribe returns that flow.
 */
package com.renretix.core.backendframework.bus

import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

interface EventBus {

    fun <T : ComponentEvent> emit(clazz: KClass<T>, event: T, context: CoroutineContext = Dispatchers.Default)

    fun <T : ComponentEvent> receive(
        clazz: KClass<T>,
        scope: CoroutineScope,
        onReceiver: suspend (receivedEvent: T) -> Unit,
    )

    fun <T : ComponentEvent> subscribe(clazz: KClass<T>): MutableSharedFlow<T>

    val observer: LifecycleObserver
}
