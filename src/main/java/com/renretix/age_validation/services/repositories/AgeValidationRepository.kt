/*
 * Contract for recording a user's age validation, either by birthday or by a yes/no answer, and
 * for asking whether that user passed.
 */
package com.renretix.age_validation.services.repositories

public interface AgeValidationRepository {
    fun saveUserDateValidation(userBirthday: String): Unit
    fun saveUserBinaryValidation(userBinaryValidated: Boolean): Unit
    fun isUserAdult(): Boolean
}
