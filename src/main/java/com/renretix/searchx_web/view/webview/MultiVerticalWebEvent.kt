package com.renretix.searchx_web.view.webview

import com.renretix.searchx_web.view.uimodels.Vertical

/**
 * The events the multi-vertical search page sends: its listener is ready, a query was searched in a
 * vertical, a joker offer was accepted, a screen is to be opened (the full filters) or an external
 * one (the filters sheet).
 */
sealed class MultiVerticalWebEvent {
    data object Ready : MultiVerticalWebEvent()
    data class QueryUpdated(val query: String, val vertical: Vertical, val lastSearchAction: String) : MultiVerticalWebEvent()
    data class JokerOfferAccepted(val shopId: Long, val offerCode: String) : MultiVerticalWebEvent()
    data class NavigateEvent(val url: String) : MultiVerticalWebEvent()
    data class OpenExternalEvent(val url: String) : MultiVerticalWebEvent()
}
