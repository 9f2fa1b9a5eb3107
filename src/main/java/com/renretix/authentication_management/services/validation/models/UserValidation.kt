package com.renretix.authentication_management.services.validation.models

/** One validation of the user's account: [type] is the name of a [ValidationType] as the server sends it. */
data class UserValidation(
    val type: String,
    val value: String,
    val status: ValidationStatus,
)
