package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository

/**
 * What ShouldDisplayNotificationsPermissionsImpl serves and its Hilt module binds.
 */
interface ShouldDisplayNotificationsPermissions {
    suspend fun shouldDisplay(): Boolean
}
