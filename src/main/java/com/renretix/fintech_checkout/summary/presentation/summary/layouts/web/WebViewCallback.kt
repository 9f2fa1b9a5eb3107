package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

/**
 * What the summary's web page reports to its screen (SummaryWeb): an event's JSON from the page's bridge, or the page
 * failing to load.
 */
interface WebViewCallback {
    fun onReceiveGenericEvent(dataJson: String)

    fun onError()
}
