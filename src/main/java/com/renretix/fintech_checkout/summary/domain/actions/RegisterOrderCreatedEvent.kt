/*
 * Registers an order-created event in a coroutine on the main dispatcher, so callers return before
 * registration runs.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine

import eventregister.EventRegister
import eventregisterimpl.EventRegisterImpl

class RegisterOrderCreatedEvent(
    eventRegister: EventRegisterImpl
) {
    /**
     * The injected EventRegisterImpl is held only as EventRegister, so only that type's members
     * are used here.
     */
    private val eventRegister: EventRegister = eventRegister

    fun registerOrderCreated() {
        launchCoroutine(dispatcher = DispatcherType.MAIN) {
            eventRegister.register()
        }
    }
}
