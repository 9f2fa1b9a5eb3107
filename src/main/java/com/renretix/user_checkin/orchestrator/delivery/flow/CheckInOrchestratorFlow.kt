package com.renretix.user_checkin.orchestrator.delivery.flow

import android.app.Activity

/**
 * Public entry into check-in; the implementation and OrchestratorActivity stay internal.
 */
interface CheckInOrchestratorFlow {

    /**
     * goToOrchestratorActivity starts the entry point activity that will orchestrate the flows available
     * @param activity The base Activity used to start the orchestrator activity
     */
    fun goToOrchestratorActivity(activity: Activity)
}
