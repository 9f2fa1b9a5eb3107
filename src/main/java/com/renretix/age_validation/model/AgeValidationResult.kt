package com.renretix.age_validation.model

/**
 * What the user entered in the reliable age check: the document number and the birth date as dd/MM/yyyy.
 */
data class AgeValidationResult(
    val dni: String,
    val birthDate: String,
)
