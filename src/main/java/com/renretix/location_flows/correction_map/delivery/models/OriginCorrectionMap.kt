/*
 * Enumerates four origin values, NONE among them, with no data or behavior.
 */
package com.renretix.location_flows.correction_map.delivery.models

public enum class OriginCorrectionMap {
    GATED_COMMUNITY_FORM,
    GEO_REVERSE,
    AUTOCOMPLETE,
    NONE
}
