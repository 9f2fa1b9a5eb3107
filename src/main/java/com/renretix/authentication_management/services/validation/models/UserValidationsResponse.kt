package com.renretix.authentication_management.services.validation.models

/** The reply of the user validations call. */
data class UserValidationsResponse(
    val validations: List<UserValidation> = emptyList(),
)
