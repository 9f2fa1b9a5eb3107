/*
 * Lists the update actions used in tracking, each paired with a lowercase string id; the companion
 * picks out a subset as non-overridable.
 */
package com.renretix.home.tracking.values

enum class UpdateActions(val id: String) {
    FILTER("filter"),
    REMOVE_FILTER("remove_filter"),
    RESTORE("restore"),
    SORTING("sorting"),
    CHANGE_ADDRESS("change_address"),
    SEARCH("search"),
    REMOVE_SEARCH("remove_search"),
    REFRESH("refresh"),
    VERTICAL("vertical"),
    ENTER_CHANNEL("enter_channel"),
    LEAVE_CHANNEL("leave_channel"),
    ENTER_SWIMLANE("enter_swimlane"),
    LEAVE_SWIMLANE("leave_swimlane"),
    ENTER_VERTICAL("enter_vertical"),
    LEAVE_VERTICAL("leave_vertical");

    companion object {
        /**
         * Builds a new set on every call, holding the enter and leave actions for channel,
         * swimlane and vertical, plus RESTORE, SEARCH and REMOVE_SEARCH.
         */
        fun nonOverridableActions(): Set<UpdateActions> = hashSetOf(
                ENTER_CHANNEL,
                ENTER_SWIMLANE,
                ENTER_VERTICAL,
                LEAVE_CHANNEL,
                LEAVE_SWIMLANE,
                LEAVE_VERTICAL,
                RESTORE,
                SEARCH,
                REMOVE_SEARCH,
        )
    }
}
