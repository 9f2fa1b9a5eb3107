package com.renretix.tips.commons

import android.app.Activity

/**
 * Interface to express sample flows of use cases that can be done when testing components in other modules.
 */
interface SampleFlows {
    /**
     * Off-net flow to test the tip checkout widget isolated in a module.
     * @param activity is the principal from where the other Activity flow is started
     * @see com.renretix.tips.view.activities.CheckoutSampleActivity
     */
    fun goToSampleTipCheckoutWidget(activity: Activity)

    /**
     * Off-net flow to test the tip review widget isolated in a module.
     * @param activity is the principal from where the other Activity flow is started
     * @see com.renretix.tips.view.activities.ReviewSampleActivity
     */
    fun goToSampleTipReviewWidget(activity: Activity)
}
