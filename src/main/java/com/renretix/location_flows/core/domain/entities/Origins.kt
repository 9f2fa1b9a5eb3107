package com.renretix.location_flows.core.domain.entities

/**
 * Where a location flow was opened from; screens pass it on in their arguments (by name or as a
 * serializable value) and pick titles, texts and tracking origins from it.
 */
enum class Origins {
    ON_BOARDING,
    HEADER,
    CHECKOUT,
    MY_ADDRESSES,
    ADDRESS_FORM,
    EDIT_ADDRESS_FORM,
}
