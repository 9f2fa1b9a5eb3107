package com.renretix.location_flows.tracking.domain.events

/**
 * DEFAULT sends "(not_set)" with parentheses, which differs from the other enums' "not_set".
 */
enum class LocationPermissionType(val value: String) {
    EXACT("exact"),
    APPROXIMATE("approximate"),
    DEFAULT("(not_set)")
}
