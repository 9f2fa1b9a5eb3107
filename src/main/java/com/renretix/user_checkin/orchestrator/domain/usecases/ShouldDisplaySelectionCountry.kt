/*
 * Declares a suspending use case that answers whether country selection should be displayed.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

interface ShouldDisplaySelectionCountry {
    suspend operator fun invoke(): Boolean
}
