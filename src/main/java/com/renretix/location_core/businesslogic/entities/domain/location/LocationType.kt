package com.renretix.location_core.businesslogic.entities.domain.location

/**
 * Kind of place an address stands in; the name is the value the address services send and read.
 */
enum class LocationType {
    GENERIC,
    GATED_COMMUNITY,
    ARENA;

    companion object {
        /**
         * An unknown or missing type name reads as GENERIC.
         */
        fun fromValue(value: String?): LocationType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: GENERIC
    }
}
