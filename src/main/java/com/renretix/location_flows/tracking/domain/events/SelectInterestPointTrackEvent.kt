/*
 * Names a selected interest point and its position, both required.
 */
package com.renretix.location_flows.tracking.domain.events

data class SelectInterestPointTrackEvent(
    val interestPointName: String,
    val position: Int,
)
