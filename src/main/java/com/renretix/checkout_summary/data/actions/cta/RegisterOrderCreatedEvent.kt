/*
 * Calls register on the injected event register inside a coroutine launched on the MAIN dispatcher
 * type, returning before it runs.
 */
package com.renretix.checkout_summary.data.actions.cta

import deeplinkservices.EventRegister
import deeplinkservices.EventRegisterImpl

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType

class RegisterOrderCreatedEvent(eventRegister: EventRegisterImpl) {
    private val eventRegister: EventRegister = eventRegister

    fun registerOrderCreated() {
        // The cast holds because the constructor takes only an EventRegisterImpl.
        CoroutineLauncher.launch(DispatcherType.MAIN) {
            (eventRegister as EventRegisterImpl).register()
        }
    }
}
