package com.renretix.authentication_management.services.register.models

/**
 * What a phone sign-up registers: the token of the validated phone, the email, the name and the
 * password chosen (or generated) for the account.
 */
data class RegisterRequest(
    val token: String,
    val email: String,
    val first_name: String,
    val last_name: String,
    val password: String,
)
