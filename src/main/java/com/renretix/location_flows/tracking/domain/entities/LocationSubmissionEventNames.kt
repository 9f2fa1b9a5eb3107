/*
 * Names the start and finish tracking events of a location submission.
 */
package com.renretix.location_flows.tracking.domain.entities

enum class LocationSubmissionEventNames(val value: String) {
    LOCATION_SUBMISSION_STARTED("location_submission_started"),
    LOCATION_SUBMISSION_FINISHED("location_submission_finished"),
}
