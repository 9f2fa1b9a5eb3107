/*
 * Answers validation questions from two method lists, performed and available. An empty list makes
 * the matching has-no check true.
 */
package com.renretix.useraccount.v1.domain.model

data class AccountValidationStatus(
    private val performed: List<ValidationMethod>,
    private val available: List<ValidationMethod>
) {
    fun canPerformPhoneValidation() = available.contains(ValidationMethod.PHONE_NUMBER)
    fun hasNoAvailableValidations() = available.isEmpty()
    fun hasNoPerformedValidations() = performed.isEmpty()
    fun hasPhoneValidation() = performed.contains(ValidationMethod.PHONE_NUMBER)
}
