/*
 * Maps location permission kinds to string values and derives one from a LocationProviderState;
 * DEFAULT carries "(not_set)" in parentheses, unlike its sibling enums.
 */
package com.renretix.location_flows.tracking.domain.events

import com.renretix.location_flows.core.domain.usecases.LocationProviderState

enum class LocationPermissionType(val value: String) {
    EXACT("exact"),
    APPROXIMATE("approximate"),
    DEFAULT("(not_set)")
}

/**
 * Fine location gives EXACT, coarse only APPROXIMATE, no location permission DEFAULT.
 */
fun LocationProviderState.toLocationPermissionType(): LocationPermissionType = when {
    // Checked first, so a state reporting both permissions yields EXACT.
    hasPermissionEnabled() -> LocationPermissionType.EXACT
    hasApproximatePermissionEnabled() -> LocationPermissionType.APPROXIMATE
    else -> LocationPermissionType.DEFAULT
}
