/*
 * Declares a suspending use case that takes no arguments and returns a ChainResponsibilityType.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.domain.entities.ChainResponsibilityType

interface GetChainResponsibilityType {
    suspend operator fun invoke(): ChainResponsibilityType
}
