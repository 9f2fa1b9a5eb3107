package com.renretix.shopdetailweb.view.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the view model's view states while the activity is at least started.
 */
internal class SecondaryLifecycleEventsCollector(
    private val activity: FoodShopDetailWebViewActivity
) {
    suspend fun collect() {
        // Cancelled below started and relaunched on each start, so a new collector subscribes
        // every time.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SecondaryEventsFlowCollection(activity).collect()
        }
    }
}
