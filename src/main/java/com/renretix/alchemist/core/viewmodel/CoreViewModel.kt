package com.renretix.alchemist.core.viewmodel

import androidx.lifecycle.LiveData
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBus

/**
 * The host screen's view model: hands the screen every [BusEvent] sent on its bus.
 */
class CoreViewModel(eventBus: EventBus) : EventViewModel<BusEvent>(BusEvent::class, eventBus) {
    val events: LiveData<BusEvent> = getEventLiveData()
}
