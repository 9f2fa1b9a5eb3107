package com.renretix.utils.documentvalidate

import com.renretix.R

class DocumentValidateRepublicaDominicana : DocumentValidateStrategyInterface {

    private val LENGHT_MOD = 11

    /**
     * Validates the check digit of a 9-digit document number.
     * @param document Republica Dominicana document number
     */
    override fun validate(document: String?): Boolean = try {
        // Null, blank, or any length other than 9 is rejected before any digit is read.
        if (document.isNullOrBlank() || document.length != 9) false else {
            val weight = intArrayOf(7, 9, 8, 6, 5, 4, 3, 2)
            val numbers = document.toCharArray().map { Character.getNumericValue(it) }.toIntArray()
            // getNumericValue returns -1 for characters without a numeric value, -2 for fractional
            // ones and 10-35 for letters, so anything but 0-9 rejects the document.
            if (numbers.any { it !in 0..9 }) false else {
                var acum = 0
                // The eight weights apply to the first eight digits, and the ninth digit is the
                // check digit.
                for (position in 7 downTo 0) {
                    acum += (weight[position]) * (numbers[position])
                }

                val modResult = acum % LENGHT_MOD
                // For example, "12345678" sums to 159, and 159 % 11 = 5, so the check digit must
                // be 6 and "123456786" validates. A remainder of 0 maps to 2 and a remainder of 1
                // maps to 1.
                val checkCode = when (modResult) {
                    0 -> 2
                    1 -> 1
                    else -> LENGHT_MOD - modResult
                }

                checkCode == numbers[(numbers.size - 1)]
            }
        }
    } catch (e: Exception) {
        // Any exception during the check counts as an invalid document rather than being
        // propagated.
        false
    }

    override fun getErrorValidationCompanyNumber(): Int = R.string.billing_companynumber_validate_error_do

    override fun getErrorValidationCompanyNumberEmpty(): Int = R.string.billing_companynumber_empty_error_do
}
