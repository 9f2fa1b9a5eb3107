/*
 * Update actions in the tracking package, each carrying a snake_case string id. The companion
 * object returns the subset of actions that cannot be overridden.
 */
package com.renretix.models.tracking

enum class UpdateActions(val id: String) {
    FILTER("filter"),
    REMOVE_FILTER("remove_filter"),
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
        /*
        * The UpdateActions that are not overridden by another tracking action:
        * entering and leaving a channel, swimlane or vertical, and search.
        * */
        fun nonOverridableActions(): Set<UpdateActions> {
            // Builds a new HashSet on every call, so each caller gets its own instance. The set
            // holds eight of the fourteen constants: all six enter and leave actions, plus SEARCH
            // and REMOVE_SEARCH.
            return HashSet<UpdateActions>().apply {
                add(ENTER_CHANNEL)
                add(ENTER_SWIMLANE)
                add(ENTER_VERTICAL)
                add(LEAVE_CHANNEL)
                add(LEAVE_SWIMLANE)
                add(LEAVE_VERTICAL)
                add(SEARCH)
                add(REMOVE_SEARCH)
            }
        }
    }
}
