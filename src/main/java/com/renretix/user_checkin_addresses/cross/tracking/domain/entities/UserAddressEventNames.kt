/*
 * Maps address tracking events to snake_case name strings. The text for ADDRESS_FORM_CLICKED
 * differs from its constant name.
 */
package com.renretix.user_checkin_addresses.cross.tracking.domain.entities

enum class UserAddressEventNames(val value: String) {
    ADDRESS_SELECTED("address_selected"),
    ADDRESS_DELETED("address_deleted"),
    ADDRESS_FORM_LOADED("address_form_loaded"),
    ADDRESS_FORM_CLICKED("save_address_form_clicked"),
    ADDRESS_FORM_CLOSED("address_form_closed")
}
