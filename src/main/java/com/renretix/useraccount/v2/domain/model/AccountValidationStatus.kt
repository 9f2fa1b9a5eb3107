/*
 * Records which validation methods an account has already performed and which it can still use.
 * Both lists stay private, and callers only ask whether a list is empty or contains phone-number
 * validation.
 */
package com.renretix.useraccount.v2.domain.model

data class AccountValidationStatus(
    private val performed: List<ValidationMethod>,
    private val available: List<ValidationMethod>
) {

    fun hasNoPerformedValidations() = performed.isEmpty()

    fun hasNoAvailableValidations() = available.isEmpty()

    fun canPerformPhoneValidation() = available.contains(ValidationMethod.PHONE_NUMBER)

    fun hasPhoneValidation() = performed.contains(ValidationMethod.PHONE_NUMBER)

}
