/*
 * Closed set of exactly two singleton variants, Default and FirstIRL, so when expressions over it
 * can be exhaustive.
 */
package com.renretix.user_checkin.orchestrator.domain.entities

sealed class ChainResponsibilityType {
    object Default : ChainResponsibilityType()
    object FirstIRL : ChainResponsibilityType()
}
