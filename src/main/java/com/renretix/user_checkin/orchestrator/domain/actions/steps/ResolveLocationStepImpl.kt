/*
 * Handles the location-permission link of the orchestrator chain. If the onboarding step has
 * already started, it simply passes control to the next step. Otherwise it opens a performance
 * trace and runs the permission task with two callbacks. The first callback publishes
 * LocationResolutionState when permission is requested. The second passes the Boolean result to
 * handlePermissionResult, which closes the trace with a response attribute and publishes a final
 * location state.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.core.services.performance.manager.UserCheckinTrace
import com.renretix.user_checkin.cross.AttrLocationFinishType
import com.renretix.user_checkin.on_boarding.services.repositories.LocationPermissionRepository
import com.renretix.user_checkin.orchestrator.domain.usecases.ExecuteTaskPermissionResultImpl
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository
import performance.PerformanceTraceManager
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

internal class ResolveLocationStepImpl(
    private val orchestratorStep: OrchestratorStepSourceRepository,
    private val executeTaskPermissionResult: ExecuteTaskPermissionResultImpl,
    private val orchestratorStateFlow: OrchestratorStateFlow,
    private val locationPermissionRepository: LocationPermissionRepository,
    private val performanceTraceManager: PerformanceTraceManager,
) : ResolveLocationStep {

    /**
     * Stays null until setNextStep is called, and the safe call in resolve then skips delegation
     * without error.
     */
    private var nextStep: OrchestratorStep? = null

    override suspend fun resolve() {
        // The result is read from the step source repository, so the decision depends on data
        // stored outside this class.
        val isOnBoardingStepStarted =
            orchestratorStep.isOnBoardingStepStarted()
        when {
            isOnBoardingStepStarted -> nextStep?.resolve()
            else -> {
                // The trace opens before the permission task runs, so its span covers the whole
                // request. Its only stop calls in this class are in handlePermissionResult.
                performanceTraceManager.startTrace(UserCheckinTrace.LOCATION_RESOLUTION)
                executeTaskPermissionResult(
                    actionOnRequestPermission = {
                        orchestratorStateFlow.updateState(
                            OrchestratorStateFlow.OrchestratorState.LocationResolutionState
                        )
                    },
                    actionOnRequestPermissionResult = { hasPermissions ->
                        handlePermissionResult(
                            hasPermissions,
                        )
                    },
                )
            }
        }
    }

    // Stops the location trace with the outcome and publishes the matching state
    private suspend fun handlePermissionResult(permissionGranted: Boolean) {
        // The no-permissions outcome requires both conditions. For example, a first request that
        // returns false is traced as NO_PERMISSIONS_ASKED and publishes
        // LocationNoPermissionsState.
        if (locationPermissionRepository.isFirstPermissionRequest() && !permissionGranted) {
            // The trace is stopped before the state update, so the attribute is recorded before
            // observers of the state flow react.
            performanceTraceManager.stopTrace(
                trace = UserCheckinTrace.LOCATION_RESOLUTION,
                Pair(
                    "response",
                    AttrLocationFinishType.NO_PERMISSIONS_ASKED.type,
                )
            )
            orchestratorStateFlow.updateState(
                OrchestratorStateFlow.OrchestratorState.LocationNoPermissionsState
            )
        } else {
            performanceTraceManager.stopTrace(
                trace = UserCheckinTrace.LOCATION_RESOLUTION,
                Pair(
                    "response",
                    AttrLocationFinishType.PERMISSIONS_DENIED.type,
                )
            )
            orchestratorStateFlow.updateState(
                OrchestratorStateFlow.OrchestratorState.LocationPermissionsDeniedState
            )
        }
    }

    override fun setNextStep(nextStep: OrchestratorStep) {
        this.nextStep = nextStep
    }
}
