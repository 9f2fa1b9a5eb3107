/*
 * Marker subtype of OrchestratorStep with no members, typing the country-selection step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

interface SelectionCountryStep : OrchestratorStep
