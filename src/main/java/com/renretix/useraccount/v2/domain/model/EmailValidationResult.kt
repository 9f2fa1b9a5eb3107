/*
 * Lists the three results an email validation step can report.
 */
package com.renretix.useraccount.v2.domain.model

enum class EmailValidationResult {
    SUCCESS,
    ERROR,
    BACK
}
