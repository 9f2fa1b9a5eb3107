package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayNotificationsPermissions
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

/**
 * What NotificationsPermissionsStepImpl serves and its Hilt module binds.
 */
interface NotificationsPermissionsStep {
    suspend fun resolve()
}
