package com.renretix.location_core.services.tracking.location_submission.models

import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.tracking.domain.events.LocationPermissionType

/**
 * The attributes of one "location submission started" event; a null screenType is not sent.
 */
data class LocationSubmissionTrackingData(
    val hasGpsEnabled: Boolean,
    val origin: LocationSubmissionOrigin,
    val hasSavedAddress: Boolean,
    val hasRecentSearch: Boolean,
    val permissionType: LocationPermissionType,
    val screenType: String?
)
