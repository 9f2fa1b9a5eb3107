/*
 * Checks card numbers with the Luhn checksum after removing spaces; fewer than two digits, or any
 * non-digit, fails.
 */
package com.renretix.paymentui.utils

import com.renretix.models.extensions.empty

object LuhnValidator {

    fun isValid(input: String): Boolean {
        val purged = input.replace(" ", String.empty())
        return valid(purged) && checksum(purged) % 10 == 0
    }

    private fun addends(input: String): List<Int> = digits(input).mapIndexed { index, digit ->
        when ((input.length - index + 1) % 2) {
            0 -> digit
            else -> if (digit >= 5) (digit * 2) - 9 else digit * 2
        }
    }

    private fun checksum(input: String): Int = addends(input).sum()

    private fun digits(input: String): List<Int> = input.map { Character.getNumericValue(it) }

    private fun valid(input: String): Boolean = !input.any { !Character.isDigit(it) } && input.length > 1
}
