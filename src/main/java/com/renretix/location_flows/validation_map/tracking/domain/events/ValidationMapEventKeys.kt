package com.renretix.location_flows.validation_map.tracking.domain.events

/**
 * Keys the map pin's events add beside the shared location event keys.
 */
enum class ValidationMapEventKeys(val value: String) {
    KEY_UNNAMED_ROAD("unnamedRoad"),
}
