/*
 * Describes one form field's configuration and works out how it is shown: the validation types
 * decide whether it is required or length-limited, and the label and placeholder come from fixed
 * keys, falling back to empty strings.
 */
package com.renretix.location_flows.bdui.core

import com.renretix.location_flows.bdui.core.models.FormValidation

interface FormContent {
    val inputType: String
    val labels: Map<String, String>
    val placeholders: Map<String, String>?
    val validations: List<FormValidation>?

    fun isRequired(): Boolean {
        return validations?.any { it.type == FormValidation.REQUIRED } ?: false
    }

    fun hasMaxLength(): Boolean {
        return validations?.any { it.type == FormValidation.MAX_LENGTH } ?: false
    }

    fun showPlaceholder() = placeholders != null

    fun getDefaultLabel(): String {
        val label = labels[DEFAULT_KEY_LABEL] ?: ""
        // For labels {"label" to "Street"} plus a REQUIRED rule this gives "Street*"; with no
        // "label" key it gives just "*".
        return if (isRequired()) label + MANDATORY_FIELD else label
    }

    fun getDefaultPlaceholder(): String = placeholders?.get(DEFAULT_KEY_PLACEHOLDER) ?: ""

    companion object {
        private const val DEFAULT_KEY_LABEL = "label"
        private const val DEFAULT_KEY_PLACEHOLDER = "placeholder"
        private const val MANDATORY_FIELD = "*"
    }
}
