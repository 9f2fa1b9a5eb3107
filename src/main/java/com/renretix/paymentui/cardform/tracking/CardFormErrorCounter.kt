/*
 * Tallies card form validation errors by kind for tracking. Each sum method increments its own
 * counter and copies the new value into `errors` under the matching companion key. `getErrors`
 * turns that map into a comma-separated "key:count" string. `getErrorCount` adds the counters
 * directly. The getSingle methods return fixed one-count strings and neither read nor change any
 * state.
 */
package com.renretix.paymentui.cardform.tracking

import com.renretix.models.extensions.default

internal class CardFormErrorCounter {

    private var missingNumber: Int = Int.default()
    private var invalidNumber: Int = Int.default()
    private var missingExpirationDate: Int = Int.default()
    private var invalidExpiryDate: Int = Int.default()
    private var missingName: Int = Int.default()
    private var invalidName: Int = Int.default()
    private var missingCvv: Int = Int.default()
    private var invalidCvv: Int = Int.default()
    /**
     * Holds only keys that have been counted at least once. Because `mutableMapOf` keeps insertion
     * order, keys are listed in the order their first error happened.
     */
    private val errors = mutableMapOf<String, Int>()

    /**
     * Fixed literals, independent of the counters below, so repeated errors are not reflected
     * here.
     */
    internal fun getSingleMissingNumber() = "missing_number:1"

    internal fun getSingleInvalidNumber() = "invalid_number:1"

    internal fun getSingleInvalidExpiryDate() = "invalid_expiry_date:1"

    internal fun getSingleMissingName() = "missing_name:1"

    internal fun getSingleInvalidName() = "invalid_name:1"

    internal fun getSingleInvalidType() = "invalid_type:1"

    internal fun getSingleInvalidCvv() = "invalid_cvv:1"

    internal fun getSinglenMissingCvv() = "missing_cvv:1"

    /**
     * The invalid-value sums are internal and called directly. The missing-value sums are private
     * and reached only through `countEmptyError`.
     */
    internal fun sumInvalidExpiryDate() {
        invalidExpiryDate++
        errors[INVALID_EXPIRY_DATE] = invalidExpiryDate
    }

    internal fun sumInvalidNumber() {
        invalidNumber++
        errors[INVALID_NUMBER] = invalidNumber
    }

    internal fun sumInvalidName() {
        invalidName++
        errors[INVALID_NAME] = invalidName
    }

    internal fun sumInvalidCvv() {
        invalidCvv++
        errors[INVALID_CVV] = invalidCvv
    }

    private fun sumMissingNumber() {
        missingNumber++
        errors[MISSING_NUMBER] = missingNumber
    }

    private fun sumMissingName() {
        missingName++
        errors[MISSING_NAME] = missingName
    }

    private fun sumMissingExpirationDate() {
        missingExpirationDate++
        errors[MISSING_EXPIRY_DATE] = missingExpirationDate
    }

    private fun sumMissingCvv() {
        missingCvv++
        errors[MISSING_CVV] = missingCvv
    }

    /**
     * Maps a field identifier to its missing-value sum. Any other string is ignored without error.
     */
    internal fun countEmptyError(field: String) {
        when (field) {
            "card.number.field" -> sumMissingNumber()
            "card.expiration.field" -> sumMissingExpirationDate()
            "holder.name.field" -> sumMissingName()
            "cvv.field" -> sumMissingCvv()
        }
    }

    internal fun getErrorCount(): Int =
        missingNumber +
            invalidNumber +
            missingExpirationDate +
            invalidExpiryDate +
            missingName +
            invalidName +
            missingCvv +
            invalidCvv

    /**
     * For two invalid CVV errors followed by one empty number field, this gives
     * "invalid_cvv:2,missing_number:1". It returns "(not set)" when no sum method has run.
     */
    internal fun getErrors(): String =
        if (errors.isNotEmpty()) {
            errors
                .map { "${it.key}:${it.value}" }
                .joinToString(separator = ",")
        } else {
            "(not set)"
        }

    companion object {

        const val MISSING_NUMBER = "missing_number"
        const val INVALID_NUMBER = "invalid_number"
        const val INVALID_EXPIRY_DATE = "invalid_expiry_date"
        const val MISSING_NAME = "missing_name"
        const val INVALID_NAME = "invalid_name"
        const val INVALID_TYPE = "invalid_type"
        const val INVALID_CVV = "invalid_cvv"
        const val MISSING_CVV = "missing_cvv"
        const val MISSING_EXPIRY_DATE = "missing_expiry_date"
    }
}
