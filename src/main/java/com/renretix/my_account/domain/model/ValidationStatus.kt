/*
 * Three validation states; only VALIDATED counts as done for email validation.
 */
package com.renretix.my_account.domain.model

internal enum class ValidationStatus {
    NOT_VALIDATED, PENDING, VALIDATED
}
