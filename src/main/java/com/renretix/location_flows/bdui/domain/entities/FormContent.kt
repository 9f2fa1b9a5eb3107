package com.renretix.location_flows.bdui.domain.entities

import com.renretix.location_flows.bdui.core.models.FormValidation

/**
 * Entity object that represents the configuration fields of a base field for the forms.
 */
interface FormContent {

    /**
     * The representation of the type field.
     */
    val inputType: String

    /**
     * The list of labels for the field.
     * The mandatory labels are: label
     */
    val labels: Map<String, String>

    /**
     * The list of placeholders for the field.
     * The mandatory placeholders are: placeholder
     */
    val placeholders: Map<String, String>?

    /**
     * The list of validations for the field format.
     */
    val validations: List<FormValidation>?

    /**
     * The initial values of the input to be preloaded.
     */
    val initialValues: Map<String, Any>?

    /**
     * Gets the default label.
     * @return The label content of the key "label" if exists.
     * The character '*' if the field is mandatory.
     */
    fun getDefaultLabel(): String {
        // A missing "label" key yields an empty base, so a required field with no label still
        // shows "*" alone.
        val defaultLabel = labels[DEFAULT_KEY_LABEL] ?: ""
        return if (isRequired()) {
            "$defaultLabel$MANDATORY_FIELD"
        } else {
            defaultLabel
        }
    }

    /**
     * Gets the label for the given key.
     *
     * @param checkRequired mandatory field flag.
     * @return The label content of the key if exists.
     * The character '*' if the field is mandatory.
     */
    fun getDefaultLabelByKey(key: String, checkRequired: Boolean = true): String {
        val defaultLabel = labels[key] ?: ""
        // Callers pass checkRequired = false to get the raw label without the "*" suffix even on
        // required fields.
        return if (checkRequired && isRequired()) {
            "$defaultLabel$MANDATORY_FIELD"
        } else {
            defaultLabel
        }
    }

    /**
     * Gets the placeholder.
     * @return The placeholder content of the key if exists.
     */
    fun getPlaceholderByKey(key: String): String = placeholders?.get(key) ?: ""

    /**
     * Gets the placeholder.
     * @return The placeholder content of the key "placeholder" if exists.
     */
    fun getDefaultPlaceholder(): String = placeholders?.get(DEFAULT_KEY_PLACEHOLDER) ?: ""

    /**
     * Checks if the field contains the validation to indicate if is a mandatory or optional field.
     * @return True if is mandatory. False if is optional.
     */
    fun isRequired(): Boolean =
        validations?.find { it.type == FormValidation.REQUIRED } != null

    /**
     * Checks if the field contains the validation that indicates the maximum length of the content.
     * @return True if the validation is included.
     */
    fun hasMaxLength(): Boolean =
        validations?.find { it.type == FormValidation.MAX_LENGTH } != null

    /**
     * Gets the max length defined for the mobile view.
     *
     * @return The length if exists. Otherwise, returns a default short max length (100 characters).
     */
    val firstMaxLength: Int get() {
        // A non-Double length, such as an Int, fails the cast, and the catch falls back to 100
        // instead of throwing.
        try {
            val maxLengthRule = validations?.firstOrNull { it.type == FormValidation.MAX_LENGTH }
            // The configured length is expected as a Double, so {"length": 50.0} gives 50 and a
            // missing length gives 100.
            val length = maxLengthRule?.configuration?.get(FormValidation.MAX_LENGTH_CONFIGURATION_TYPE) as Double?
            return (length ?: SHORT_MAX_LENGTH).toInt()
        } catch (exception: Exception) {
            return SHORT_MAX_LENGTH
        }
    }

    /**
     * Checks if the field contains a label with a key on the label's key.
     *
     * @return True if the label is found.
     */
    fun showLabelByKey(key: String): Boolean = labels.containsKey(key)

    /**
     * Checks if the field has placeholders defined.
     * @return True if the placeholders are present.
     */
    fun showPlaceholder(): Boolean = placeholders != null

    /**
     * The "label" and "placeholder" keys are the defaults; other keys go through the ByKey
     * accessors.
     */
    private companion object {
        const val DEFAULT_KEY_LABEL = "label"
        const val DEFAULT_KEY_PLACEHOLDER = "placeholder"
        const val MANDATORY_FIELD = "*"
        const val SHORT_MAX_LENGTH = 100
    }
}
