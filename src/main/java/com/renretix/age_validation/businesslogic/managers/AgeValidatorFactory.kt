/*
 * Single point for obtaining whichever AgeValidator fits the current settings.
 */
package com.renretix.age_validation.businesslogic.managers

interface AgeValidatorFactory {
    fun createValidator(): AgeValidator
}
