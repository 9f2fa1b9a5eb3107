/*
 * Marker subtype of OrchestratorStep with no members, typing the onboarding-start step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

interface StartOnBoardingStep : OrchestratorStep
