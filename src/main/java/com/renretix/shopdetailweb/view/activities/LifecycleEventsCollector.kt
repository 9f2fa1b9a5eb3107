package com.renretix.shopdetailweb.view.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the view model's web events while the activity is at least started.
 */
internal class LifecycleEventsCollector(
    private val activity: FoodShopDetailWebViewActivity
) {
    suspend fun collect() {
        // Suspends until the activity is destroyed; collection is cancelled on stop and restarted
        // from scratch on each start.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            WebEventsFlowCollection(activity).collect()
        }
    }
}
