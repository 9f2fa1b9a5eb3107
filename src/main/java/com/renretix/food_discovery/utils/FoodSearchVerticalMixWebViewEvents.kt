/*
 * Lists the event names exchanged with the food search web view, each constant holding its wire
 * string in value.
 */
package com.renretix.food_discovery.utils

enum class FoodSearchVerticalMixWebViewEvents(val value: String) {
    EVENT_LISTENER_READY("ready_for_events"),
    INPUT_CHANGE("input_change"),
    SAVE_SEARCH("save_search"),
    SEARCH_RESULT("search_result"),
    SEARCH_BOX_TAPPED("searchbox_tapped"),
    JOKER_ACCEPT_OFFER("joker_accept_offer")
}
