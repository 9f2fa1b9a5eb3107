package com.renretix.searchx_web.view.webview

import com.renretix.searchx_web.view.uimodels.Vertical

/**
 * The events the multi-vertical search page sends: its listener is ready, a query was searched in a
 * vertical, a joker offer was accepted, a screen is to be opened (the full filters) or an external
 * one (the filters sheet).
 */
sealed class WebEvent2 {
    data object Ready : WebEvent2()
    data class QueryUpdated(val query: String, val vertical: Vertical, val lastSearchAction: String) : WebEvent2()
    data class JokerOfferAccepted(val shopId: Long, val offerCode: String) : WebEvent2()
    data class NavigateEvent(val url: String) : WebEvent2()
    data class OpenExternalEvent(val url: String) : WebEvent2()
}
