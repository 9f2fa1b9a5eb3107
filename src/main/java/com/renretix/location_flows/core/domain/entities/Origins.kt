package com.renretix.location_flows.core.domain.entities

/**
 * Where a location flow was opened from; screens pass it on in their arguments (by name or as a
 * serializable value) and pick titles, texts and tracking origins from it; value is the origin tracking sends.
 */
enum class Origins(val value: String) {
    ON_BOARDING("onboarding"),
    HEADER("home_header"),
    CHECKOUT("checkout"),
    MY_ADDRESSES("my_addresses"),
    ADDRESS_FORM("address_form"),
    EDIT_ADDRESS_FORM("edit_address_form"),
}
