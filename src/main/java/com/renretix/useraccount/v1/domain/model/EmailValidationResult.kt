/*
 * Three outcomes of email validation: success, error, or going back.
 */
package com.renretix.useraccount.v1.domain.model

enum class EmailValidationResult {

    SUCCESS,
    ERROR,
    BACK
}
