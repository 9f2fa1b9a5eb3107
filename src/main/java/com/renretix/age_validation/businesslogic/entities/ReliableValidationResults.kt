package com.renretix.age_validation.businesslogic.entities

/** The outcomes of a reliable age validation, by the status the server answers. */
enum class ReliableValidationResults(val state: String) {
    SUCCESS("SUCCESS"),
    FIELD_ERROR("FIELD_ERROR"),
    ERROR("ERROR"),
}
