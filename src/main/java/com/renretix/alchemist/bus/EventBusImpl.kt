package com.renretix.alchemist.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

class EventBusImpl(private val owner: LifecycleOwner) : EventBus {

    companion object {
        private val buses: MutableMap<LifecycleOwner, EventBus> = mutableMapOf()

        /**
         * One bus per lifecycle owner, so all callers sharing an owner see the same flows.
         */
        fun getOrCreate(lifecycleOwner: LifecycleOwner): EventBus {
            var bus = buses[lifecycleOwner]
            if (bus == null) {
                val impl = EventBusImpl(lifecycleOwner)
                bus = impl
                buses[lifecycleOwner] = bus
                // The bus drops itself from the registry when its owner is destroyed
                lifecycleOwner.lifecycle.addObserver(impl._observer)
            }
            return bus
        }
    }

    private val map: MutableMap<KClass<*>, MutableSharedFlow<*>> = mutableMapOf()

    override fun observe(clazz: KClass<*>): SharedFlow<*> {
        // A flow is created on first observe, so observers and emitters meet on the same flow
        // whichever side comes first.
        return map.getOrPut(clazz) { MutableSharedFlow<Any>() }.asSharedFlow()
    }

    /**
     * Each emit launches in its own scope on the given context; a MutableSharedFlow with no replay
     * drops events emitted while nobody is collecting.
     */
    override fun <T : BusEvent> emit(clazz: KClass<T>, event: T, context: CoroutineContext) {
        (map.getOrPut(clazz) { MutableSharedFlow<T>() } as MutableSharedFlow<T>).run {
            CoroutineScope(context).launch {
                emit(event)
            }
        }
    }

    val _observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) buses.remove(owner)
    }
}
