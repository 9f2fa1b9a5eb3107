/*
 * Marker subtype of OrchestratorStep with no members of its own, giving the finishing step a
 * distinct type.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

interface FinishOnBoardingStep : OrchestratorStep
