package com.renretix.location_flows.businesslogic.tracking

/**
 * Event names sent to TrackingManager; value is the name sent, so AUTOCOMPLETE_RESPONSE keeps its
 * "reponse" spelling.
 */
internal enum class LocationEventNames(val value: String) {
    MODAL_LOADED("modal_loaded"),
    MODAL_CLOSED("modal_closed"),
    AUTOCOMPLETE_LOADED("autocomplete_loaded"),
    AUTOCOMPLETE_RETURNED("autocomplete_returned"),
    AUTOCOMPLETE_RESPONSE("autocomplete_reponse"),
    LOCATION_SUBMISSION_STARTED("location_submission_started"),
    LOCATION_SUBMISSION_FINISHED("location_submission_finished"),
    REVERSE_GEO_CODING_FAILED("reverse_geocoding_failed"),
    ADDRESS_FORM_CLOSED("address_form_closed"),
    ADDRESS_FORM_LOAD("address_form_loaded"),
}
