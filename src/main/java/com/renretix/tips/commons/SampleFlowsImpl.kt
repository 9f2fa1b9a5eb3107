/*
 * Starts each sample flow by launching the matching sample activity from the caller, using the
 * intent that the sample activity class builds for that caller.
 */
package com.renretix.tips.commons

import android.app.Activity
import com.renretix.tips.view.activities.CheckoutSampleActivity
import com.renretix.tips.view.activities.ReviewSampleActivity

class SampleFlowsImpl : SampleFlows {
    override fun goToSampleTipCheckoutWidget(activity: Activity) {
        activity.startActivity(CheckoutSampleActivity.getIntent(activity))
    }

    override fun goToSampleTipReviewWidget(activity: Activity) {
        activity.startActivity(ReviewSampleActivity.getIntent(activity))
    }
}
