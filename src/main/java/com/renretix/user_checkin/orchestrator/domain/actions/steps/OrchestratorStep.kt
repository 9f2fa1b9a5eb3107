/*
 * A link in a chain of steps: setNextStep wires the successor, and resolve does this step's work.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

interface OrchestratorStep {

    fun setNextStep(nextStep: OrchestratorStep)

    suspend fun resolve()
}
