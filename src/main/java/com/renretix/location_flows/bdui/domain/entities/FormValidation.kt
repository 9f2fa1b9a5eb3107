/*
 * Describes one validation rule for a form field: its type name plus optional named settings, with
 * internal constants for the rule types.
 */
package com.renretix.location_flows.bdui.domain.entities

data class FormValidation(
    val type: String,
    val configuration: Map<String, Any>?,
) {

    internal companion object {
        const val REQUIRED = "REQUIRED"
        const val MAX_LENGTH = "MAX_LENGTH"
        const val MAX_LENGTH_CONFIGURATION_TYPE = "length"
    }
}
