package com.renretix.new_verticals_home.businesslogic.viewmodels

import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.viewmodel.EventViewModel

/**
 * View model of the shop list's focusable swimlane (FOCUSABLE_SWIMLANE): it decides which
 * scroll positions the swimlane reports to tracking, each one only the first time the user
 * scrolls to it.
 */
class FocusableSwimlaneViewModel(eventBus: EventBus) : EventViewModel<BusEvent>(BusEvent::class, eventBus) {

    private val positionsSentForTracking = mutableSetOf<Int>()

    /**
     * @return true the first time [positionOneBased] is seen, false on every later call for it.
     */
    fun shouldTrackPosition(positionOneBased: Int): Boolean = positionsSentForTracking.add(positionOneBased)
}
