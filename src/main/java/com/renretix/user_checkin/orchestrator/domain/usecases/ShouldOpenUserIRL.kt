/*
 * Declares a suspending use case that answers whether user IRL should be opened.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

interface ShouldOpenUserIRL {
    suspend operator fun invoke(): Boolean
}
