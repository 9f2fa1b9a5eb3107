package com.renretix.shopdetailweb.view.activities

/**
 * Forwards the view model's view states to an [EventCollector].
 */
internal class SecondaryEventsFlowCollection(
    private val activity: FoodShopDetailWebViewActivity
) {
    /**
     * Suspends for as long as the view states flow stays active.
     */
    suspend fun collect() {
        activity.viewModel.viewStates().collect(EventCollector(activity))
    }
}
