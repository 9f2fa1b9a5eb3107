package com.renretix.home_orchestrator.services.states.fake

import com.renretix.home_orchestrator.services.States

/**
 * Reading the value is the whole effect; there is no return and no write.
 */
internal object StateUserIntelCreate3 : () -> Unit {
    override fun invoke() {
        // Only reads the state; the value is not used.
        States.USER_INTEL.value
    }
}
