/*
 * Marker subtype of OrchestratorStep with no members, typing the user-intel step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

interface UserIntelStep : OrchestratorStep
