/*
 * Implements SampleFlows by starting ServicesActivity or PspFlowActivity from the given Activity,
 * with each screen building its own Intent.
 */
package com.renretix.payment.commons

import android.app.Activity
import com.renretix.payment.view.activities.PspFlowActivity
import com.renretix.payment.view.activities.ServicesActivity
import javax.inject.Inject

/**
 * Stateless with an empty injectable constructor, so Hilt can create it for the SampleFlows
 * binding.
 */
class SampleFlowsImpl @Inject constructor() : SampleFlows {
    override fun goToServicesIntegrationTesting(activity: Activity) {
        activity.startActivity(ServicesActivity.getIntent(activity))
    }

    override fun goToTokenizeByPSPTesting(activity: Activity) {
        activity.startActivity(PspFlowActivity.getIntent(activity))
    }
}
