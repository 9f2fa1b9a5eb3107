/*
 * Marker subtype of OrchestratorStep with no members, typing the user-login step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

interface UserLoginStep : OrchestratorStep
