package com.renretix.authentication_management.services.validation.models

enum class ValidationStatus {
    NOT_VALIDATED,
    VALIDATED,
    PENDING,
}
