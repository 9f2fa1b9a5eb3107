/*
 * Keeps one bus per lifecycle owner, and each bus holds a lazily made shared flow per event class.
 * Emit, receive and subscribe all reach that flow through getOrCreate, so senders and receivers of
 * a class share it whichever comes first.
 */
package com.renretix.core.backendframework.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

@ExperimentalCoroutinesApi
@FlowPreview
internal class EventBusImpl private constructor(
    val owner: LifecycleOwner,
    private val channelCapacity: Int,
    private val resolutionStrategy: BufferOverflow,
    private val replay: Int,
) :
    EventBus {

    // Drops the cached bus of this owner once its lifecycle is destroyed
    override val observer = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            buses.remove(owner)
        }
    }

    private val map = mutableMapOf<KClass<*>, MutableSharedFlow<*>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : ComponentEvent> create(clazz: KClass<T>): MutableSharedFlow<T> {
        // channelCapacity is extra buffer beyond replay; with the defaults 0 and 10, an eleventh
        // value pending for a slow collector evicts the oldest.
        val flow = MutableSharedFlow<T>(replay, channelCapacity, resolutionStrategy)
        map[clazz] = flow
        return flow
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ComponentEvent> getOrCreate(clazz: KClass<T>): MutableSharedFlow<T> {
        // Locking makes lookup and creation atomic, so concurrent callers for one class get the
        // same flow.
        return synchronized(map) {
            val flow = map[clazz] as? MutableSharedFlow<T>
            flow ?: this.create(clazz)
        }
    }

    override fun <T : ComponentEvent> emit(clazz: KClass<T>, event: T, context: CoroutineContext) {
        val channel = this.getOrCreate(clazz)
        // UNDISPATCHED starts in the caller's thread; unless the strategy is SUSPEND, emit never
        // suspends, so the value reaches the flow before this call returns. With replay 0, events
        // sent while nobody collects are lost.
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            channel.emit(event)
        }
    }

    override fun <T : ComponentEvent> receive(
        clazz: KClass<T>,
        scope: CoroutineScope,
        onReceiver: suspend (t: T) -> Unit,
    ) {
        // Collection ends only when the scope is cancelled, since a shared flow never completes.
        scope.launch {
            this@EventBusImpl.subscribe(clazz).collect {
                onReceiver(it)
            }
        }
    }

    override fun <T : ComponentEvent> subscribe(clazz: KClass<T>): MutableSharedFlow<T> {
        return getOrCreate(clazz)
    }

    companion object {
        // One bus per lifecycle owner
        private val buses = mutableMapOf<LifecycleOwner, EventBus>()
        fun factory(
            lifecycleOwner: LifecycleOwner,
            channelCapacity: Int = 10,
            resolutionStrategy: BufferOverflow = BufferOverflow.DROP_OLDEST,
            replay: Int = 0,
        ): EventBus {
            // A cached bus is returned as is; the other arguments only apply when the bus is first
            // created.
            var bus = buses[lifecycleOwner]
            if (bus == null) {
                bus = EventBusImpl(
                    lifecycleOwner,
                    channelCapacity,
                    resolutionStrategy,
                    replay,
                )
                buses[lifecycleOwner] = bus
                // Once ON_DESTROY evicts the bus, a later call for this owner builds a fresh one.
                lifecycleOwner.lifecycle.addObserver(bus.observer)
            }
            return bus
        }
    }
}
