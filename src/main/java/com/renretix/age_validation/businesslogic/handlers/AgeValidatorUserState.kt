/*
 * Holds the single adult flag that the age validation service handler returns.
 */
package com.renretix.age_validation.businesslogic.handlers

data class AgeValidatorUserState(
    val isAdult: Boolean
)
