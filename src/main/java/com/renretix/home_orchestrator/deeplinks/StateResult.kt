package com.renretix.home_orchestrator.deeplinks

/**
 * The home orchestrator's state as its state link answers it: [status] is whether the orchestrator is enabled.
 */
data class StateResult(val status: Boolean)
