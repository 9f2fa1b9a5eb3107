/*
 * Counts card form validation errors of each kind for tracking. Each sum method raises its own
 * counter and writes the new value into an insertion-ordered map under a fixed key, so getErrors
 * lists the kinds in the order they first occurred. Empty-field errors arrive through
 * countEmptyError by field id, and invalid ones through the internal sum methods. The single*
 * properties return fixed one-count strings in the same key:count format.
 */
package com.renretix.checkout.cardform.tracking

import com.renretix.models.extensions.default

class CardFormErrorCounter {

    private var missingNumber: Int = Int.default()
    private var invalidNumber: Int = Int.default()
    private var missingExpirationDate: Int = Int.default()
    private var invalidExpiryDate: Int = Int.default()
    private var missingName: Int = Int.default()
    private var invalidName: Int = Int.default()
    private var missingRut: Int = Int.default()
    private var invalidRut: Int = Int.default()
    private var missingCvv: Int = Int.default()
    private var invalidCvv: Int = Int.default()
    /**
     * Holds entries only for kinds counted at least once; a key keeps its first position when its
     * value is updated.
     */
    private val errors: MutableMap<String, Int> = linkedMapOf()

    companion object {
        const val MISSING_NUMBER = "missing_number"
        const val INVALID_NUMBER = "invalid_number"
        const val MISSING_EXPIRY_DATE = "missing_expiry_date"
        const val INVALID_EXPIRY_DATE = "invalid_expiry_date"
        const val MISSING_NAME = "missing_name"
        const val INVALID_NAME = "invalid_name"
        const val MISSING_RUT = "missing_RUT"
        const val INVALID_RUT = "invalid_RUT"
        const val MISSING_CVV = "missing_cvv"
        const val INVALID_CVV = "invalid_cvv"
        const val INVALID_TYPE = "invalid_type"
    }

    /**
     * A field id not listed here is ignored and counts nothing.
     */
    internal fun countEmptyError(field: String) {
        when (field) {
            "holder.name.field" -> sumMissingName()
            "card.expiration.field" -> sumMissingExpirationDate()
            "card.number.field" -> sumMissingNumber()
            "rut.field" -> sumMissingRut()
            "cvv.field" -> sumMissingCvv()
        }
    }

    /**
     * Adds the ten counter fields rather than reading the map; INVALID_TYPE has no counter, so it
     * never adds to this total.
     */
    internal val errorCount
        get() = missingNumber + invalidNumber + missingExpirationDate + invalidExpiryDate + missingName + invalidName + missingRut + invalidRut + missingCvv + invalidCvv

    /**
     * If counters start from zero, one missing name followed by two invalid cvv errors gives
     * missing_name:1,invalid_cvv:2; with nothing counted it returns the placeholder (not set).
     */
    internal fun getErrors() = if (errors.isNotEmpty()) errors.map { entry -> "${entry.key}:${entry.value}" }.joinToString(",") else "(not set)"

    internal fun sumInvalidCvv() {
        // The pre-increment stores the updated count, not the previous one.
        errors.put(INVALID_CVV, ++invalidCvv)
    }

    internal fun sumInvalidExpiryDate() {
        errors.put(INVALID_EXPIRY_DATE, ++invalidExpiryDate)
    }

    internal fun sumInvalidName() {
        errors.put(INVALID_NAME, ++invalidName)
    }

    internal fun sumInvalidNumber() {
        errors.put(INVALID_NUMBER, ++invalidNumber)
    }

    internal fun sumInvalidRut() {
        errors.put(INVALID_RUT, ++invalidRut)
    }

    /**
     * The missing-field sums are private and are reached only through countEmptyError.
     */
    private fun sumMissingCvv() {
        errors.put(MISSING_CVV, ++missingCvv)
    }

    private fun sumMissingExpirationDate() {
        errors.put(MISSING_EXPIRY_DATE, ++missingExpirationDate)
    }

    private fun sumMissingName() {
        errors.put(MISSING_NAME, ++missingName)
    }

    private fun sumMissingNumber() {
        errors.put(MISSING_NUMBER, ++missingNumber)
    }

    private fun sumMissingRut() {
        errors.put(MISSING_RUT, ++missingRut)
    }

    /**
     * These fixed strings match what getErrors would report for exactly one occurrence of a single
     * kind, and they never touch the counters.
     */
    internal val singlenMissingCvv
        get() = "$MISSING_CVV:1"

    internal val singleInvalidExpiryDate
        get() = "$INVALID_EXPIRY_DATE:1"

    internal val singleInvalidNumber
        get() = "$INVALID_NUMBER:1"

    internal val singleInvalidName
        get() = "$INVALID_NAME:1"

    internal val singleMissingName
        get() = "$MISSING_NAME:1"

    internal val singleMissingRut
        get() = "$MISSING_RUT:1"

    internal val singleInvalidRut
        get() = "$INVALID_RUT:1"

    internal val singleInvalidType
        get() = "$INVALID_TYPE:1"

    internal val singleInvalidCvv
        get() = "$INVALID_CVV:1"

    internal val singleMissingNumber
        get() = "$MISSING_NUMBER:1"
}
