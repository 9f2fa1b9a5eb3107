package com.renretix.location_core.services.tracking.location_submission

/**
 * Stores the location method named by a deeplink's "location_method" value for the submission's
 * tracking attributes.
 */
interface LocationSubmissionMethodSetter {
    fun set(locationMethod: String?)
}
