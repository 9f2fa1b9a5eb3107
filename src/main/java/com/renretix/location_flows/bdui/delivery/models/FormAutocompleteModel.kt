/*
 * Street, door and coordinates from an autocomplete result, with toString giving the display text.
 */
package com.renretix.location_flows.bdui.delivery.models

data class FormAutocompleteModel(
    val street: String?,
    val doorNumber: String?,
    val latitude: Double?,
    val longitude: Double?
) {
    override fun toString(): String {
        // For example "Main" and "12" give "Main 12"; no street gives "" even with a door, and no
        // door gives the street alone.
        return if (street != null && doorNumber != null) {
            street.plus(" $doorNumber")
        } else if (street == null) {
            return ""
        } else {
            street
        }
    }

    companion object {
        fun empty() =
            FormAutocompleteModel(null, null, null, null)
    }
}
