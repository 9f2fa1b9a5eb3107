/*
 * Declares a suspending yes-or-no use case about whether to initialize the location flows.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

interface ShouldInitializeLocationFlows {
    suspend operator fun invoke(): Boolean
}
