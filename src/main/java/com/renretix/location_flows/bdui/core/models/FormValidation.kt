/*
 * Holds one validation rule: a type checked against the constants below, plus optional settings
 * such as the length key.
 */
package com.renretix.location_flows.bdui.core.models

data class FormValidation(
    val type: String,
    val configuration: Map<String, Any>?
) {
    companion object {
        const val REQUIRED = "REQUIRED"
        const val MAX_LENGTH = "MAX_LENGTH"
        const val MAX_LENGTH_CONFIGURATION_TYPE = "length"
    }
}
