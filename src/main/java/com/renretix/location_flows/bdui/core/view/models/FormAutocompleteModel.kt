/*
 * Autocomplete address result whose text form joins street and door number.
 */
package com.renretix.location_flows.bdui.core.view.models

data class FormAutocompleteModel(
    val street: String?,
    val doorNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
) {
    override fun toString(): String {
        return when {
            // Street "Main" with door "12" gives "Main 12"; a door number without a street gives
            // "".
            street != null && doorNumber != null -> "$street $doorNumber"
            street != null -> street
            else -> ""
        }
    }
}
