package com.renretix.alchemist.bus

import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Event bus to communicate with the ui or other tools.
 */
interface EventBus {
    /**
     * The slot to get events by lifecycle automatically
     */
    val observer: LifecycleObserver

    /**
     * Listen for events related with the context received
     * @param clazz the event the component is listen to
     */
    fun <T : ComponentEvent> subscribe(clazz: KClass<T>): Flow<T>

    /**
     * Emit an [event] of type [T] to all the subscribers with the same [clazz]
     */
    fun <T : ComponentEvent> emit(
        clazz: KClass<T>,
        event: T,
        context: CoroutineContext = Dispatchers.Default
    )

    /**
     * Helper method to receive a value and easer validation with custom scope and events as result
     * @param scope [Scope][CoroutineScope] to subscribe the listener
     * @param onReceiver listener to keep alive the subscription
     */
    fun <T : ComponentEvent> receive(
        clazz: KClass<T>,
        scope: CoroutineScope,
        onReceiver: suspend (T) -> Unit,
    )
}
