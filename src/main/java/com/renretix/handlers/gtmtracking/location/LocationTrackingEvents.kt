/*
 * Names location and address events by fixed strings in value. Most are snake_case, but the first
 * three put a dot between subject and action, so any code that matches or splits these strings
 * must accept both forms.
 */
package com.renretix.handlers.gtmtracking.location

enum class LocationTrackingEvents(val value: String) {
    ADDRESS_SUBMISSION_LOADED("address_submission.loaded"),
    LOCATION_ACTIVATION_CLICKED("location_activation.clicked"),
    LOCATION_ACTIVATION_COMPLETED("location_activation.completed"),
    ADDRESS_DELETED("address_deleted"),
    ADDRESS_FORM_CLOSED("address_form_closed"),
    ADDRESS_FORM_LOAD("address_form_loaded"),
    /**
     * Writes address_selected, leaving out the form part of the constant name.
     */
    ADDRESS_FORM_SELECTED("address_selected"),
    ADDRESS_SUBMITTED("address_submitted"),
    ADDRESS_SUBMITTED_FINISHED("address_submitted_finished"),
    ADDRESS_SUBMITTED_STARTED("address_submitted_started"),
    ADDRESS_ERROR_SHOWN("address_error_shown"),
    ADDRESS_VALIDATED("address_validated"),
    MY_ADDRESSES_LOADED("my_addresses_loaded"),
    MAP_CLOSED("map_closed"),
    MAP_LOADED("map_loaded"),
    SHIPPING_INFO_FOR_LOCATION_SENT("shipping_info_location_sent"),
    ORDER_DELIVERY_NOTES_CLOSED("order_delivery_notes_closed")
}
