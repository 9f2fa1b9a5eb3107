/*
 * Carries one required ActivateLocationOrigin, so equality depends only on it.
 */
package com.renretix.location_flows.tracking.domain.events

public data class CurrentLocationClickedEvent(
    val origin: ActivateLocationOrigin
)
