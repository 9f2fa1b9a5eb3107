/*
 * Declares suspending reads and non-suspending writes for a birthday string and a boolean
 * validation result.
 */
package com.renretix.detail.services.repositories

interface AgeValidationStorage {
    suspend fun getBirthdayValidationResult(): String
    suspend fun getBinaryValidationResult(): Boolean
    fun setBirthdayValidationResult(value: String)
    fun setBinaryValidationResult(value: Boolean)
}
