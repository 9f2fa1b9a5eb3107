package com.taltedex.chatui.events

import com.taltedex.customerchat.data.event.Event
import com.taltedex.customerchat.data.event.EventHandler

/** Hands each [ChatEvent] of the chat screen to the callback registered on the chat's [EventHandler]. */
class EventDispatcher(private val eventHandler: EventHandler) {

    fun dispatch(event: ChatEvent) {
        val params = if (event is ChatEvent.Call) mapOf(PARAM_PHONE_NUMBER to event.phoneNumber) else emptyMap()
        eventHandler.onEvent(Event(event.name, params))
    }

    companion object {
        const val PARAM_PHONE_NUMBER = "PHONE_NUMBER"
    }
}
