package com.renretix.user_checkin_addresses.cross.bdui.domain.entities

/**
 * One field of the address form as the address-forms service describes it: its input type, the
 * texts it shows and the rules its value must meet.
 */
data class ComponentEntity(
    val inputType: String,
    val labels: Map<String, String> = emptyMap(),
    val placeholders: Map<String, String>? = null,
    val validations: List<ComponentValidation>? = null,
    val isReadOnly: Boolean = false,
    val attributes: Map<String, Any>? = null,
    val initialValues: Map<String, Any>? = null,
) {
    val isRequired: Boolean get() = validations?.any { it.type == "REQUIRED" } ?: false
    val hasValidations: Boolean get() = !validations.isNullOrEmpty()

    /** The field's text: its hint, else its label. */
    val text: String get() = placeholders?.get("placeholder") ?: labels["label"].orEmpty()

    /** The field's title: its label. */
    val title: String get() = labels["title"] ?: labels["label"] ?: text

    /** The MAX_LENGTH rule's length, when the field has one. */
    val maxLength: Int? get() = (validations?.find { it.type == "MAX_LENGTH" }?.params?.get("length") as? Number)?.toInt()
}

/** A rule of a form field, with its parameters (MAX_LENGTH's "length"). */
data class ComponentValidation(val type: String, val params: Map<String, Any>? = null)

/** The outcome of checking a form field's value. */
enum class ValidationResult { Valid, Empty, TooLong }
