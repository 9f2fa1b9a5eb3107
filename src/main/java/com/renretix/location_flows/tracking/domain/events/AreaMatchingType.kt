/*
 * Maps each area matching kind to its string value; DEFAULT means "not_set".
 */
package com.renretix.location_flows.tracking.domain.events

enum class AreaMatchingType(val value: String) {
    EXACT("exact"),
    APPROXIMATE("approximate"),
    DEFAULT("not_set")
}
