/*
 * Opens the orchestrator screen from any Activity by launching the Intent that
 * OrchestratorActivity itself builds.
 */
package com.renretix.user_checkin.orchestrator.delivery.flow

import android.app.Activity
import com.renretix.user_checkin.orchestrator.delivery.views.activities.OrchestratorActivity
import javax.inject.Inject

class CheckInOrchestratorFlowImpl @Inject constructor() : CheckInOrchestratorFlow {
    override fun goToOrchestratorActivity(activity: Activity) {
        activity.startActivity(OrchestratorActivity.getIntent(activity))
    }
}
