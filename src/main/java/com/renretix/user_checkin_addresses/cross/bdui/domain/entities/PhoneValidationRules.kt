package com.renretix.user_checkin_addresses.cross.bdui.domain.entities

/** The outcome of checking a field for the user: valid, or the error message it shows. */
sealed interface ValidationState {
    data object Valid : ValidationState
    data class Error(val message: String) : ValidationState
}

/** How long a phone number is for a prefix, what the field hints and what it says when shorter. */
data class PhoneValidationRule(val maxLength: Int, val message: String, val hint: String)

/**
 * The phone field's rule for the chosen prefix: its length is the field's MAX_LENGTH (else
 * [DEFAULT_LENGTH]); its hint is the field's placeholder and its message the field's "error" label.
 */
object PhoneValidationRules {
    private const val DEFAULT_LENGTH = 8

    fun get(content: ComponentEntity, prefix: String): PhoneValidationRule = PhoneValidationRule(
        maxLength = content.maxLength ?: DEFAULT_LENGTH,
        message = content.labels["error"].orEmpty(),
        hint = content.placeholders?.get(prefix) ?: content.placeholders?.get("placeholder").orEmpty(),
    )
}
