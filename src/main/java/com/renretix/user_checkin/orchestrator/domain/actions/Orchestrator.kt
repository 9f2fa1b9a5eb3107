/*
 * Contract with two suspend calls: setup takes a no-argument callback, and execute runs the
 * orchestration.
 */
package com.renretix.user_checkin.orchestrator.domain.actions

interface Orchestrator {

    suspend fun setup(action: () -> Unit)

    suspend fun execute()
}
