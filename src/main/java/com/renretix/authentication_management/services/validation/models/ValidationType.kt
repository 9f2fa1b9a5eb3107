package com.renretix.authentication_management.services.validation.models

enum class ValidationType {
    EMAIL,
    PHONE,
}
