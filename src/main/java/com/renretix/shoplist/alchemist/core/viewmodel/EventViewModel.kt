/*
 * Subscribes once to the bus for one event class, collects that flow in viewModelScope and passes
 * each event to handleEventComponent, which subclasses override; send publishes back on the same
 * class, emit and receiver route by a reified type, and events exposes the subscription as
 * LiveData.
 */
package com.renretix.shoplist.alchemist.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist.bus.ComponentEvent
import com.renretix.alchemist.bus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@ExperimentalCoroutinesApi
abstract class EventViewModel<E : ComponentEvent>(
    private val eventClazz: KClass<E>,
    val eventBus: EventBus
) : ViewModel() {

    /**
     * Declared before the init block so it is already set when collection starts.
     */
    private val eventFlow: Flow<E> = eventBus.subscribe(eventClazz)

    init {
        // Collection ends when viewModelScope is cancelled as the view model is cleared.
        viewModelScope.launch {
            eventFlow.collectLatest {
                handleEventComponent(it)
            }
        }
    }

    // Routed on the bus by the reified type of the emitted event, not by this view model's event class.
    inline fun <reified E : ComponentEvent> emit(event: E) {
        eventBus.emit(E::class, event, Dispatchers.Default)
    }

    /**
     * Does nothing by default.
     */
    open fun handleEventComponent(event: E) {}

    protected fun send(event: E) {
        eventBus.emit(eventClazz, event)
    }

    inline fun <reified E : ComponentEvent> receiver(noinline onReceiver: suspend (E) -> Unit) {
        // The listener runs in viewModelScope, so it stops with this view model.
        eventBus.receive(E::class, viewModelScope, onReceiver)
    }

    /**
     * Each read builds a new LiveData from the flow.
     */
    val events: LiveData<E>
        get() = eventFlow.asLiveData()

}
