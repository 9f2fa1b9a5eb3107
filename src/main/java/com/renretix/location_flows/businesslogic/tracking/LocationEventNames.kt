/*
 * Holds the event names sent to analytics for the location flows, each as the literal string in
 * value.
 */
package com.renretix.location_flows.businesslogic.tracking

enum class LocationEventNames(val value: String) {
    /**
     * MODAL_LOADED and MODAL_CLOSED are shared by the door-number and out-of-delivery modals,
     * which are told apart only by their modalType property.
     */
    MODAL_LOADED("modal_loaded"),
    MODAL_CLOSED("modal_closed"),
    AUTOCOMPLETE_LOADED("autocomplete_loaded"),
    AUTOCOMPLETE_RETURNED("autocomplete_returned"),
    /**
     * The string here is the name recorded for this event, so changing it renames the event.
     */
    AUTOCOMPLETE_RESPONSE("autocomplete_reponse"),
    LOCATION_SUBMISSION_STARTED("location_submission_started"),
    LOCATION_SUBMISSION_FINISHED("location_submission_finished"),
    REVERSE_GEO_CODING_FAILED("reverse_geocoding_failed"),
    ADDRESS_FORM_CLOSED("address_form_closed"),
    ADDRESS_FORM_LOAD("address_form_loaded"),
    ADDRESS_DELETED("address_deleted"),
    ADDRESS_SELECTED("address_selected"),
    CHANGE_COUNTRY_CLICKED("change_country_clicked"),
    CURRENT_LOCATION_CLICKED("current_location_clicked"),
    OUT_OF_DELIVERY_ZONE_SHOW("out_of_delivery_zone_show"),
    SAVE_ADDRESS_FORM_CLICKED("save_address_form_clicked"),
    SELECT_INTEREST_POINT("select_interest_point"),
}
