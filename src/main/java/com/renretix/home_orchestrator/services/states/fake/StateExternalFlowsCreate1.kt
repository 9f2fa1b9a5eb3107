/*
 * A singleton action that reads States.EXTERNAL_FLOWS.value, discards it and returns Unit.
 */
package com.renretix.home_orchestrator.services.states.fake

import com.renretix.home_orchestrator.services.States

internal object StateExternalFlowsCreate1 : () -> Unit {
    override fun invoke() {
        States.EXTERNAL_FLOWS.value
    }
}
