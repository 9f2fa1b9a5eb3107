/*
 * Defines five named update events, one of them Unknown, for the discovery filter package.
 */
package com.renretix.food_discovery.commons.filter

enum class DiscoveryUpdateEvent {
    ChangedFilter,
    RemovedFilter,
    Sorting,
    EnterVertical,
    Unknown
}
