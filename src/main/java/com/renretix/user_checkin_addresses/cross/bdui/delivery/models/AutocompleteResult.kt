package com.renretix.user_checkin_addresses.cross.bdui.delivery.models

/** The street the address form's autocomplete field settled on, with its point when it has one. */
data class AutocompleteResult(
    val street: String? = null,
    val doorNumber: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
