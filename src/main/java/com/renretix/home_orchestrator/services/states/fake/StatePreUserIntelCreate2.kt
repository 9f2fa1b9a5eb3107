/*
 * A singleton no-argument action that reads States.PRE_USER_INTEL.value and discards it.
 */
package com.renretix.home_orchestrator.services.states.fake

import com.renretix.home_orchestrator.services.States

internal object StatePreUserIntelCreate2 : () -> Unit {
    override fun invoke() {
        States.PRE_USER_INTEL.value
    }
}
