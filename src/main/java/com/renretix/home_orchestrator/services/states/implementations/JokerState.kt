/*
 * Defines the JOKER state of the home orchestrator. On entry it calls the IAM services. On
 * execution it runs two checks at once on the IO dispatcher: the state-flow blocker for alerts,
 * and whether the joker should be shown. When both are done, alerts send ALERT_FOUND. Otherwise
 * the state either navigates to the orchestrator's trampoline deeplink with destination JOKER, or
 * sends JOKER_DONE.
 */
package com.renretix.home_orchestrator.services.states.implementations

import com.renretix.routing.businesslogic.DeeplinkBuilder
import c91.AlertsResult
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.commons.util.functions.multiTask
import com.renretix.home_orchestrator.domain.action.GetStateFlowBlocker
import com.renretix.home_orchestrator.domain.action.SendEvent
import com.renretix.home_orchestrator.domain.action.ShouldShowJoker
import com.renretix.home_orchestrator.services.Event
import com.renretix.home_orchestrator.services.States
import d91.IamServices
import j91.IamServicesImpl
import l91.StateConfig
import l91.StateDefinition
import n91.NavigationHelper
import n91.NavigationHelperImpl

class JokerState(
    private val shouldShowJoker: ShouldShowJoker,
    navigationHelper: NavigationHelperImpl,
    private val sendEvent: SendEvent,
    iamServices: IamServicesImpl,
    private val getStateFlowBlocker: GetStateFlowBlocker
) : StateDefinition {
    /**
     * The constructor takes the concrete implementations, but the fields keep only their interface
     * types, so the rest of the class uses only the interface methods.
     */
    private val navigationHelper: NavigationHelper = navigationHelper
    private val iamServices: IamServices = iamServices
    private val ioDispatcher = DispatcherType.IO

    /**
     * With true, it builds home-orchestrator/navigation?destination=JOKER and navigates there, and
     * no event is sent. With false, it sends JOKER_DONE and no navigation happens.
     */
    private suspend fun openJokerOrFinish(openJoker: Boolean) = if (openJoker) {
        val deeplink = DeeplinkBuilder().apply {
            host(HOME_ORCHESTRATOR_HOST)
            path(TRAMPOLINE_PATH)
            queryParam(QP_DESTINATION, DESTINATION_VALUE)
        }.build(false)
        navigationHelper.navigate(deeplink)
    } else {
        sendEvent(Event.JOKER_DONE)
    }

    private fun executeParallel() {
        multiTask(ioDispatcher) {
            // Both values start as no alerts and joker off. Unless a task overwrites them, the
            // outcome is JOKER_DONE.
            var alertState: AlertsResult = AlertsResult.NoAlerts
            var isEnabledJokerToShown = false
            // Each task writes only its own local variable. The two results are combined in the
            // finish callback, not inside either task.
            addTask(executionCode = { alertState = getStateFlowBlocker() })
            addTask(executionCode = { isEnabledJokerToShown = shouldShowJoker() } )
            setFinishExecution {
                // A new coroutine is launched because sendEvent and openJokerOrFinish are
                // suspending functions.
                launch(dispatcher = ioDispatcher) {
                    // Pending alerts take precedence over the joker
                    if (alertState == AlertsResult.HasAlerts) sendEvent(Event.ALERT_FOUND)
                    else openJokerOrFinish(isEnabledJokerToShown)
                }
            }
        }
    }

    companion object{
        private const val HOME_ORCHESTRATOR_HOST = "home-orchestrator"
        private const val TRAMPOLINE_PATH = "navigation"
        private const val QP_DESTINATION = "destination"
        private const val DESTINATION_VALUE = "JOKER"
    }

    /**
     * onExecutionTask only starts the parallel checks and returns. The state's event or navigation
     * comes later, from the finish callback.
     */
    override fun createConfig(): StateConfig {
        return StateConfig(
            States.JOKER.value,
            onEntry = {
                iamServices()
            },
            onExecutionTask = { executeParallel() }
        )
    }
}
