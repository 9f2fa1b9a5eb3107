/*
 * Supplies the idle state of a state machine: creating the state's flow launches work on the IO
 * dispatcher that asks for a blocker and then either sends an alert event or starts iamServices.
 */
package com.renretix.home_orchestrator.services.states.implementations

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.home_orchestrator.domain.action.GetStateFlowBlocker
import com.renretix.home_orchestrator.domain.action.SendEvent
import com.renretix.home_orchestrator.services.Event
import com.renretix.home_orchestrator.services.States
import statemachine.State
import statemachine.StateFactory
import blocker.BlockerResult
import iam.IamServices

internal class IdleState(
    private val iamServices: IamServices,
    private val getStateFlowBlocker: GetStateFlowBlocker,
    private val sendEvent: SendEvent,
) : StateFactory {
    private val ioDispatcher = DispatcherType.IO
    override fun createState(): State {
        return State(
            name = States.IDLE.value,
            createFlow = { create() },
        )
    }

    private fun create() {
        launch(
            dispatcher = ioDispatcher,
            block = { executeState() },
        )
    }

    private suspend fun executeState() {
        val blockerResult = getStateFlowBlocker()
        // Only a Found result sends ALERT_FOUND. Any other result starts iamServices instead, so
        // each run does exactly one of the two.
        if (blockerResult is BlockerResult.Found) {
            sendEvent(Event.ALERT_FOUND)
        } else {
            iamServices.start()
        }
    }
}
