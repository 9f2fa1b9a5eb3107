/*
 * A singleton action that reads States.IDLE.value and discards it.
 */
package com.renretix.home_orchestrator.services.states.fake

import com.renretix.home_orchestrator.services.States

internal object StateIdleCreate1 : () -> Unit {
    override fun invoke() {
        States.IDLE.value
    }
}
