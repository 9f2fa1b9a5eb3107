/*
 * Holds the fields that RegisterByEmail gathers and passes to the registration service to create
 * an account.
 */
package com.renretix.useraccount.v2.domain.actions

import com.renretix.useraccount.v2.domain.model.ValidationToken

data class UserRegistration(
    val email: String,
    val name: String,
    val lastName: String,
    val countryId: Long,
    val validationToken: ValidationToken,
    val password: String,
)
