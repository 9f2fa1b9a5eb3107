/*
 * Supplies which ChainResponsibilityType applies, through a suspend call that may wait before
 * returning a variant.
 */
package com.renretix.user_checkin.orchestrator.domain.repositories

import com.renretix.user_checkin.orchestrator.domain.entities.ChainResponsibilityType

interface ExperimentsRepository {
    suspend fun getChainResponsibilityType(): ChainResponsibilityType
}
