/*
 * Handles a deeplink that pushes an Event into one of two state machines. The "event" parameter is
 * matched against known Event values, and "is_testing" picks the test machine or the default one.
 * It returns true only when the orchestrator is enabled and the event is recognised and sent.
 */
package com.renretix.home_orchestrator.deeplinks

import com.renretix.home_orchestrator.domain.action.GetOrchestratorIsEnabled
import com.renretix.home_orchestrator.services.Event.*
import deeplinkhandlers.DeeplinkHandler
import statemachine.StateMachine

class HomeOrchestratorSendEventDeeplinkHandler(
    private val defaultStateMachine: StateMachine,
    private val testStateMachine: StateMachine,
    private val getOrchestratorIsEnabled: GetOrchestratorIsEnabled
) : DeeplinkHandler<Boolean> {
    override suspend fun execute(parameters: Map<String, String>): Boolean {
        // A nullable String's toBoolean gives true only for "true" in any letter case, so a
        // missing or other value routes to the default machine.
        val isTesting = parameters[IS_TESTING].toBoolean()
        val eventValue = parameters[EVENT] ?: ""

        val event = when (eventValue) {
            STATIC_ONBOARDING_DONE.value -> STATIC_ONBOARDING_DONE
            DYNAMIC_ONBOARDING_DONE.value -> DYNAMIC_ONBOARDING_DONE
            ONBOARDING_SKIPPED.value -> ONBOARDING_SKIPPED
            JOKER_DONE.value -> JOKER_DONE
            USER_INTEL_DONE.value -> USER_INTEL_DONE
            HOME_HIDDEN.value -> HOME_HIDDEN
            HOME_SHOWN.value -> HOME_SHOWN
            HOME_LOADED.value -> HOME_LOADED
            CHANGE_LOCATION_DONE.value -> CHANGE_LOCATION_DONE
            else -> UNKNOWN
        }

        // The event is parsed first, but nothing is sent while the orchestrator is disabled, and
        // unrecognised values are dropped.
        if (!getOrchestratorIsEnabled()) return false
        if (event == UNKNOWN) return false

        if (isTesting) {
            testStateMachine.send(event)
        } else {
            defaultStateMachine.send(event)
        }
        return true
    }

    companion object {
        private const val IS_TESTING = "is_testing"
        private const val EVENT = "event"
    }
}
