/*
 * Gives each multi-vertical web view event the exact string used for it. Values must match
 * verbatim, including the hyphen in the quick-filters name.
 */
package com.renretix.searchx_web.utils

enum class MultiVerticalWebViewEvents(val value: String) {
    EVENT_LISTENER_READY("ready_for_events"),
    INPUT_CHANGE("input_change"),
    UPDATE_QUERY("update_query"),
    SEARCH_RESULT("search_result"),
    MANUAL_SEARCH("manual_search"),
    SEARCH_BOX_TAPPED("searchbox_tapped"),
    JOKER_ACCEPT_OFFER("joker_accept_offer"),
    SHOW_FULL_FILTERS("show_full_filters"),
    SHOW_QUICK_FILTERS("show_filters-bottomsheet")
}
