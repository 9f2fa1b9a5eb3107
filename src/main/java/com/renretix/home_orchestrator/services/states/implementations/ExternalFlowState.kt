/*
 * Builds the config for the external flows state, keyed by the shared States enum value, and calls
 * reset on iamServices whenever that state ends.
 */
package com.renretix.home_orchestrator.services.states.implementations

import com.renretix.home_orchestrator.services.States
import j91.IamServicesImpl
import l91.StateConfig
import l91.StateDefinition

class ExternalFlowState(private val iamServices: IamServicesImpl) : StateDefinition {
    override fun create(): StateConfig =
        StateConfig(
            key = States.EXTERNAL_FLOWS.value,
            onStateEnd = {
                iamServices.reset()
            }
        )
}
