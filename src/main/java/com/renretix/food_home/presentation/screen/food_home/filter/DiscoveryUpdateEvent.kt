/*
 * Lists discovery update causes. RefinementToolsFilterState always reports Unknown.
 */
package com.renretix.food_home.presentation.screen.food_home.filter

public enum class DiscoveryUpdateEvent {
    ChangedFilter,

    RemovedFilter,

    Sorting,

    EnterVertical,

    Unknown,
}
