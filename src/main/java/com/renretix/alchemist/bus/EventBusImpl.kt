/*
 * Gives each lifecycle owner one event bus, where every event class has its own shared flow that
 * emitters and subscribers find by class. factory returns the cached bus for an owner or creates
 * one, and that bus's observer drops it from the cache on destroy. emit pushes an event into the
 * class's flow from a coroutine in the given context. receive starts a collector in the caller's
 * scope that runs the handler for each event.
 */
package com.renretix.alchemist.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

class EventBusImpl(private val owner: LifecycleOwner) : EventBus {

    companion object {
        private val buses: MutableMap<LifecycleOwner, EventBus> = mutableMapOf()

        /**
         * Repeated calls with the same owner return the same bus, so all callers for that owner
         * share its flows.
         */
        fun factory(lifecycleOwner: LifecycleOwner): EventBus {
            var bus = buses[lifecycleOwner]
            if (bus == null) {
                val impl = EventBusImpl(lifecycleOwner)
                bus = impl
                buses[lifecycleOwner] = bus
                // The bus drops itself from the registry when its owner is destroyed
                lifecycleOwner.lifecycle.addObserver(impl.observer)
            }
            return bus
        }
    }

    private val map: MutableMap<KClass<*>, MutableSharedFlow<*>> = mutableMapOf()

    private fun <T : ComponentEvent> flowOf(clazz: KClass<T>): MutableSharedFlow<T> =
        // A flow is created on first use, so subscribers and emitters meet on the same flow
        // whichever side comes first.
        synchronized(map) { map.getOrPut(clazz) { MutableSharedFlow<T>() } } as MutableSharedFlow<T>

    override fun <T : ComponentEvent> subscribe(clazz: KClass<T>): Flow<T> = flowOf(clazz).asSharedFlow()

    /**
     * The flow is built with no replay and no buffer, so emit suspends until current subscribers
     * take the event and drops it when none are collecting. UNDISPATCHED runs the emit on the
     * caller's thread up to its first suspension.
     */
    override fun <T : ComponentEvent> emit(clazz: KClass<T>, event: T, context: CoroutineContext) {
        flowOf(clazz).run {
            CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
                emit(event)
            }
        }
    }

    override fun <T : ComponentEvent> receive(
        clazz: KClass<T>,
        scope: CoroutineScope,
        onReceiver: suspend (T) -> Unit,
    ) {
        // Collection keeps running until scope is cancelled.
        scope.launch { subscribe(clazz).collect { onReceiver(it) } }
    }

    override val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) buses.remove(owner)
    }
}
