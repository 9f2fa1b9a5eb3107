package com.renretix.shopdetailweb.view.activities

/**
 * Forwards the view model's web events to a [WebEventCollector].
 */
internal class WebEventsFlowCollection(
    private val activity: FoodShopDetailWebViewActivity
) {
    /**
     * Suspends for as long as the web events flow stays active.
     */
    suspend fun collect() {
        activity.viewModel.webEvents().collect(WebEventCollector(activity))
    }
}
