/*
 * Marker subtype of OrchestratorStep with no members, typing the location-resolving step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

interface ResolveLocationStep : OrchestratorStep
