package com.renretix.alchemist.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist.bus.ComponentEvent
import com.renretix.alchemist.bus.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KClass

@Suppress("UNUSED")
public abstract class EventViewModel<E : ComponentEvent>(
    private val eventClazz: KClass<E>,
    private val eventBus: EventBus
) : ViewModel() {

    /**
     * This flow comes from the bus and is filtered to eventClazz. The collector in init and each
     * LiveData from getEventLiveData all read from it.
     */
    private val _eventFlow =  eventBus.subscribe(eventClazz)

    init {
        // This collector runs for as long as viewModelScope lives and is cancelled in onCleared.
        // Its empty body ignores every value.
        viewModelScope.launch {
            _eventFlow.collectLatest { }
        }
    }

    /**
     * Get event bus to allow listen event in other areas
     */
    public fun getEventBus(): EventBus { return eventBus }

    /**
     * Get event flow to receive event from eventBus
     */
    public fun getEventLiveData(): LiveData<E> {
        // Each call wraps the flow in a new LiveData. That LiveData collects only while it has an
        // active observer.
        return _eventFlow.asLiveData()
    }

    /**
     * Send event with event
     */
    public fun sendEvent(event: E) {
        // The event is sent under eventClazz, so it reaches the observers of that same class.
        eventBus.emit(eventClazz, event, Dispatchers.Default)
    }

}
