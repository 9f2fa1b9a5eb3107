/*
 * Records a LocationMethod and a required locationArea, while area matching defaults to EXACT and
 * interest point type to DEFAULT.
 */
package com.renretix.location_flows.tracking.domain.events

public data class LocationCompleteSubmissionFinishedEvent(
    val locationMethod: LocationMethod,
    val areaMatchingType: AreaMatchingType = AreaMatchingType.EXACT,
    val interestPointType: InterestPointType = InterestPointType.DEFAULT,
    val locationArea: Int
)
