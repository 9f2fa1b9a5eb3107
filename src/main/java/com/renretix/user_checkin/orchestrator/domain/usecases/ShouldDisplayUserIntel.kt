/*
 * Declares a suspending use case that answers whether user intel should be displayed.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

interface ShouldDisplayUserIntel{
    suspend operator fun invoke(): Boolean
}
